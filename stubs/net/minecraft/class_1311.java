// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public enum class_1311 { field_6302, field_6294 }
