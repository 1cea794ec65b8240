// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public final class_1311 category;
    public final float width;
    public final float height;
    public final String id;

    private class_1299(class_1300<T> builder, String id) {
        this.category = builder.category;
        this.width = builder.width;
        this.height = builder.height;
        this.id = id;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static final class class_1300<T extends class_1297> {
        private final class_1311 category;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_1311 category) { this.category = category; }

        /**
         * The factory is dropped here, unlike the game's builder, which keeps it so the built type
         * can create entities.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
            return new class_1300<>(category);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) { return new class_1299<>(this, id); }
    }
}
