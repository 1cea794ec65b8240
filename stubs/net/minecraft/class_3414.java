// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public final class class_3414 {
    private final class_2960 id;
    private final Float fixedRange;

    private class_3414(class_2960 id, Float fixedRange) {
        this.id = id;
        this.fixedRange = fixedRange;
    }

    public static class_3414 method_47908(class_2960 id) { return new class_3414(id, null); }

    public static class_3414 method_47909(class_2960 id, float range) { return new class_3414(id, range); }

    public class_2960 method_14833() { return id; }

    public float method_43044(float volume) {
        return fixedRange != null ? fixedRange : volume > 1.0F ? 16.0F * volume : 16.0F;
    }
}
