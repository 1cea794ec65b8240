// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_6862<T>, Set<T>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        if (registry.byId.putIfAbsent(key.method_29177(), value) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
        // A value already registered under another id is accepted here, unlike the game's
        // registry, which throws; ids then keeps the newer id.
        registry.ids.put(value, key.method_29177());
        return value;
    }

    public T method_10223(class_2960 id) { return byId.get(id); }

    public class_2960 method_10221(T value) { return ids.get(value); }

    public Set<class_2960> method_10235() { return byId.keySet(); }

    public Optional<class_5321<T>> method_29113(T value) {
        return Optional.ofNullable(ids.get(value)).map(id -> class_5321.method_29179(key, id));
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(byId.get(key.method_29177())).map(class_6880.class_6883::new);
    }

    public Optional<class_6885.class_6888<T>> method_40266(class_6862<T> tag) {
        return Optional.of(new class_6885.class_6888<>(tags.getOrDefault(tag, Set.of())));
    }

    /** Not in the game, where data packs fill tags: the host's part fills them through this. */
    @SafeVarargs
    public final void fillTag(class_6862<T> tag, T... values) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(List.of(values));
    }
}
