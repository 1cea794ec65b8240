// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public static class class_2251 {
        public float hardness;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Only hardness is copied here, while Minecraft's copy carries over the other settings
         * too.
         */
        public static class_2251 method_9630(class_4970 block) { return new class_2251().method_9632(block.settings.hardness); }

        public class_2251 method_9632(float hardness) {
            this.hardness = hardness;
            return this;
        }
    }

    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A argument);
    }
}
