/*
 * Describes what a creative-tab modify callback may do: read parameters and enabledFeatures, and
 * add stacks at a TabPlacement with a visibility. The item overload wraps the item in a new
 * class_1799 and forwards to the single-stack accept.
 */
package uwu.serenity.kritter.api.creative

import net.minecraft.class_1761
import net.minecraft.class_1799
import net.minecraft.class_1935
import net.minecraft.class_7699

/**
 * The contents of a creative tab being filled, as handed to [modify] callbacks.
 */
interface CreativeTabContext {
    val parameters: class_1761.class_8128
    val enabledFeatures: class_7699

    fun accept(placement: TabPlacement, stack: class_1799, visibility: class_1761.class_7705)

    fun accept(placement: TabPlacement, stacks: Collection<class_1799>, visibility: class_1761.class_7705)

    fun accept(placement: TabPlacement, item: class_1935, visibility: class_1761.class_7705) =
        accept(placement, class_1799(item), visibility)
}
