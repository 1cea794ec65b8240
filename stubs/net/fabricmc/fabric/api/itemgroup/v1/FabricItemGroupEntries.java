// Stand-in for Fabric API, written from kritter's calls; not shipped in the mod's jar.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_7699;

public final class FabricItemGroupEntries implements class_1761.class_7704 {
    private final class_1761.class_8128 context;
    private final List<class_1799> displayStacks;
    private final List<class_1799> searchTabStacks;

    public FabricItemGroupEntries(class_1761.class_8128 context, List<class_1799> displayStacks, List<class_1799> searchTabStacks) {
        this.context = context;
        this.displayStacks = displayStacks;
        this.searchTabStacks = searchTabStacks;
    }

    public class_1761.class_8128 getContext() { return context; }

    public class_7699 getEnabledFeatures() { return context.comp_1251(); }

    public List<class_1799> getDisplayStacks() { return displayStacks; }

    public List<class_1799> getSearchTabStacks() { return searchTabStacks; }

    /**
     * Unlike Fabric's entries, which skip stacks whose item is not enabled, this adds every stack
     * as given, here and in addBefore and addAfter.
     */
    @Override public void method_45417(class_1799 stack, class_1761.class_7705 visibility) {
        for (List<class_1799> stacks : lists(visibility)) stacks.add(stack);
    }

    /** Inserts before the first matching stack, or appends when none matches. */
    public void addBefore(Predicate<class_1799> anchor, Collection<class_1799> newStacks, class_1761.class_7705 visibility) {
        for (List<class_1799> stacks : lists(visibility)) {
            int index = find(stacks, anchor, false);
            stacks.addAll(index < 0 ? stacks.size() : index, newStacks);
        }
    }

    /** Inserts after the last matching stack, or appends when none matches. */
    public void addAfter(Predicate<class_1799> anchor, Collection<class_1799> newStacks, class_1761.class_7705 visibility) {
        for (List<class_1799> stacks : lists(visibility)) {
            int index = find(stacks, anchor, true);
            stacks.addAll(index < 0 ? stacks.size() : index + 1, newStacks);
        }
    }

    private static int find(List<class_1799> stacks, Predicate<class_1799> anchor, boolean last) {
        int found = -1;
        for (int i = 0; i < stacks.size() && (last || found < 0); i++) {
            if (anchor.test(stacks.get(i))) found = i;
        }
        return found;
    }

    private List<List<class_1799>> lists(class_1761.class_7705 visibility) {
        return switch (visibility) {
            case field_40191 -> List.of(displayStacks, searchTabStacks);
            case field_40192 -> List.of(displayStacks);
            case field_40193 -> List.of(searchTabStacks);
        };
    }
}
