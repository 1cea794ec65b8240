// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public class class_1309 extends class_1297 {
    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }
}
