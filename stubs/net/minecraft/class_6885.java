// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

import java.util.Set;

public interface class_6885<T> {
    boolean method_40241(class_6880<T> holder);

    record class_6888<T>(Set<T> values) implements class_6885<T> {
        @Override public boolean method_40241(class_6880<T> holder) { return values.contains(holder.comp_349()); }
    }
}
