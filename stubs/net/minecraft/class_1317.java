// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
    /** Not in the game: the spawn placements it keeps, by entity type. */
    public static final Map<class_1299<?>, class_1318> PLACEMENTS = new HashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        PLACEMENTS.put(type, new class_1318(location, heightmap, predicate));
    }

    public record class_1318(class_1319 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {}

    public enum class_1319 { field_6317 }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_2338 pos);
    }
}
