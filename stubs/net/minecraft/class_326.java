// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public interface class_326 {
    int method_1703(class_1799 stack, int tintIndex);
}
