/*
 * Collects the settings for a class_2591 before it is built: a factory taking the built value, a
 * position and a state, suppliers of valid blocks, and an optional datafixer type. createEntry
 * turns these into the value, calling each supplier once at that point, so blocks added afterwards
 * are not included.
 */
package uwu.serenity.kritter.stdlib

import com.mojang.datafixers.types.Type
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.builders.Builder
import uwu.serenity.kritter.api.builders.BuilderCallback
import uwu.serenity.kritter.api.entry.RegistryEntry

class BlockEntityBuilder<BE: class_2586>(
    name: String, owner: Registrar<class_2591<*>>, callback: BuilderCallback<class_2591<*>, class_2591<BE>>,
    private val factory: (class_2591<BE>, class_2338, class_2680) -> BE
): Builder<class_2591<*>, class_2591<BE>>(name, owner, callback) {
    /**
     * A set, so adding the same supplier instance twice keeps only one; suppliers stay unevaluated
     * until createEntry.
     */
    private val validBlocks: MutableSet<() -> class_2248> = mutableSetOf()

    var datafixerType: Type<*>? = null

    fun validBlock(block: () -> class_2248) {
        validBlocks.add(block)
    }
    fun validBlocks(vararg blocks: () -> class_2248) {
        validBlocks.addAll(blocks)
    }

    /**
     * Passes a reference to the entry's value, so the block is read in createEntry rather than
     * here.
     */
    fun validBlock(block: RegistryEntry<out class_2248>) = validBlock(block::value)
    fun validBlocks(vararg blocks: RegistryEntry<out class_2248>) =
        validBlocks(*blocks.map { it::value }.toTypedArray())

    override fun createEntry(): class_2591<BE> {
        // The registry entry is captured now; its value is only read when a block entity is created
        val entry = result
        // If result was null at capture, entry!! throws only once the factory is first invoked.
        return class_2591.class_2592.method_20528({ pos, state -> factory(entry!!.value, pos, state) }, *validBlocks.map { it() }
            .toTypedArray()).method_11034(datafixerType)
    }
}
