// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public class class_1297 {
    public class_1297(class_1299<?> type, class_1937 world) {}
}
