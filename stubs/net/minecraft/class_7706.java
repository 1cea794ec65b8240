// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40205 = class_5321.method_29179(class_7924.field_44688, new class_2960("minecraft", "spawn_eggs"));

    static {
        class_2378.method_39197(class_7923.field_44687, field_40205,
            class_1761.method_47307(class_1761.class_7915.field_41050, 4).method_47321(class_2561.method_43471("itemGroup.spawnEggs")).method_47324());
    }
}
