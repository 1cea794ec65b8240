// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public record class_2561(String string, boolean translatable) {
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }

    public static class_2561 method_43470(String text) { return new class_2561(text, false); }

    public static class_2561 method_43473() { return new class_2561("", false); }
}
