// Stand-in for Minecraft, written from kritter's calls; not shipped in the mod's jar.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    public final class_2561 displayName;
    public final Supplier<class_1799> icon;
    public final boolean special;
    public final boolean renderName;
    public final boolean scrollbar;
    public final String texture;
    private final class_7914 entryCollector;
    private final List<class_1799> displayStacks = new ArrayList<>();
    private final List<class_1799> searchTabStacks = new ArrayList<>();

    private class_1761(class_7913 builder) {
        displayName = builder.displayName;
        icon = builder.icon;
        special = builder.special;
        renderName = builder.renderName;
        scrollbar = builder.scrollbar;
        texture = builder.texture;
        entryCollector = builder.entryCollector;
    }

    /**
     * Row and column are ignored here; the game's builder keeps them to place the tab.
     */
    public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(); }

    /** Fills the contents as the game does: the tab's own entries, then Fabric's modify event. */
    public void method_47306(class_8128 context) {
        displayStacks.clear();
        searchTabStacks.clear();
        // The tab's own entries also go through these plain lists, so a repeated stack is listed
        // twice, whereas the game's own entry collector throws on one.
        FabricItemGroupEntries entries = new FabricItemGroupEntries(context, displayStacks, searchTabStacks);
        entryCollector.method_47334(context, entries);
        ItemGroupEvents.MODIFY_ENTRIES_ALL.invoker().modifyEntries(this, entries);
    }

    public List<class_1799> method_47313() { return displayStacks; }

    public List<class_1799> method_45414() { return searchTabStacks; }

    public static final class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private Supplier<class_1799> icon;
        private class_7914 entryCollector = (context, entries) -> {};
        private boolean special;
        private boolean renderName = true;
        private boolean scrollbar = true;
        private String texture = "items.png";

        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }

        public class_7913 method_47317(class_7914 entryCollector) { this.entryCollector = entryCollector; return this; }

        public class_7913 method_47315() { special = true; return this; }

        public class_7913 method_47322() { renderName = false; return this; }

        public class_7913 method_47323() { scrollbar = false; return this; }

        public class_7913 method_47319(String texture) { this.texture = texture; return this; }

        public class_1761 method_47324() { return new class_1761(this); }
    }

    public enum class_7915 { field_41049, field_41050 }

    public enum class_7705 { field_40191, field_40192, field_40193 }

    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);

        default void method_45424(Collection<class_1799> stacks, class_7705 visibility) {
            stacks.forEach(stack -> method_45417(stack, visibility));
        }
    }

    public interface class_7914 {
        void method_47334(class_8128 context, class_7704 entries);
    }

    public record class_8128(class_7699 comp_1251) {}
}
