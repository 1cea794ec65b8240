// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_4696 {
    /** Not in the game: the layers Fabric's BlockRenderLayerMap puts, by block. */
    public static final Map<class_2248, class_1921> BLOCKS = new HashMap<>();

    public static class_1921 method_23683(class_2680 state, boolean direct) {
        return BLOCKS.getOrDefault(state.method_26204(), class_1921.method_23577());
    }
}
