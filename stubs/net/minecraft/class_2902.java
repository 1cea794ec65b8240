// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public final class class_2902 {
    public enum class_2903 { field_13203 }
}
