/*
 * Adapts Fabric's item group entries to CreativeTabContext by turning each TabPlacement into an
 * insertion at the start, at the end, or beside stacks a predicate matches. The single-stack
 * accept handles START and END itself and wraps any other placement in a one-element list for the
 * collection overload. selectStacks sends a list edit to the display list, the search tab list or
 * both, depending on visibility. tabCallbacks holds callback lists per tab key, which
 * FabricLibPlatform fills and reads.
 */
package uwu.serenity.kritter.fabric

import java.util.concurrent.ConcurrentHashMap
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries
import net.minecraft.class_1761
import net.minecraft.class_1799
import net.minecraft.class_5321
import net.minecraft.class_7699
import uwu.serenity.kritter.api.creative.CreativeTabContext
import uwu.serenity.kritter.api.creative.TabPlacement

internal class CreativeTabContextImpl(
    private val entries: FabricItemGroupEntries,
) : CreativeTabContext {
    override val parameters: class_1761.class_8128 get() = entries.context
    override val enabledFeatures: class_7699 get() = entries.enabledFeatures

    override fun accept(placement: TabPlacement, stack: class_1799, visibility: class_1761.class_7705) {
        // START inserts at index 0 of each targeted list and END appends, so only BEFORE and AFTER
        // reach the collection overload.
        when (placement) {
            is TabPlacement.START -> entries.selectStacks(visibility) { it.add(0, stack) }
            is TabPlacement.END -> entries.selectStacks(visibility) { it.add(stack) }
            else -> accept(placement, listOf(stack), visibility)
        }
    }

    override fun accept(
        placement: TabPlacement,
        stacks: Collection<class_1799>,
        visibility: class_1761.class_7705
    ) {
        when (placement) {
            // addAll at index 0 keeps the collection's order at the front, so inserting [a, b]
            // into [x] gives [a, b, x].
            TabPlacement.START -> entries.selectStacks(visibility) { it.addAll(0, stacks) }
            // END hands the whole collection to the entries object along with the visibility,
            // without going through selectStacks.
            TabPlacement.END -> entries.method_45424(stacks, visibility)
            is TabPlacement.BEFORE -> entries.addBefore({ placement.predicate.invoke(it) }, stacks, visibility)
            is TabPlacement.AFTER -> entries.addAfter({ placement.predicate.invoke(it) }, stacks, visibility)
        }
    }
}

/**
 * The map is concurrent, but each callback list inside it is a plain mutable list.
 */
internal val tabCallbacks: MutableMap<class_5321<class_1761>, MutableList<(CreativeTabContext) -> Unit>> = ConcurrentHashMap()

// Runs the block on each stack list (tab and/or search tab) the visibility targets.
private inline fun FabricItemGroupEntries.selectStacks(
    visibility: class_1761.class_7705,
    crossinline block: (invoked: MutableList<class_1799>) -> Unit,
) {
    when (visibility) {
        // This visibility edits both lists, so a START insert puts the stack first in the tab and
        // first in search.
        class_1761.class_7705.field_40191 -> {
            block.invoke(displayStacks)
            block.invoke(searchTabStacks)
        }

        class_1761.class_7705.field_40192 -> {
            block.invoke(displayStacks)
        }

        class_1761.class_7705.field_40193 -> {
            block.invoke(searchTabStacks)
        }
    }
}
