// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2378<>(class_5321.method_29180(new class_2960("minecraft", "root")));
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_2378<class_1299<?>> field_41177 = create(class_7924.field_41266);
    public static final class_2378<class_2591<?>> field_41181 = create(class_7924.field_41255);
    public static final class_2378<class_3414> field_41172 = create(class_7924.field_41225);
    public static final class_2378<class_1761> field_44687 = create(class_7924.field_44688);

    /** Not in the game: makes a registry and adds it to the root, keyed by its id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> class_2378<T> create(class_5321<? extends class_2378<T>> key) {
        return (class_2378<T>) class_2378.method_39197((class_2378) field_41167, (class_5321) key, new class_2378<>(key));
    }
}
