/*
 * Builds a block once the builder's entry is created. Its starting properties come from a copied
 * block or a fresh default, edits passed to properties are then combined into _properties and
 * applied, and the factory turns the result into the block. item registers an accompanying item
 * through the sibling item registrar, and that item's factory reads this builder's block.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_2248
import net.minecraft.class_4970
import net.minecraft.class_7924

import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.builders.Builder
import uwu.serenity.kritter.api.builders.BuilderCallback
import uwu.serenity.kritter.utils.plus

class BlockBuilder<B : class_2248>(
    name: String,
    owner: Registrar<class_2248>,
    callback: BuilderCallback<class_2248, B>,
    private val factory: (class_4970.class_2251) -> B
) : Builder<class_2248, B>(name, owner, callback) {
    private var _properties: ((class_4970.class_2251) -> Unit)? = null
    var initialProperties: (() -> class_4970.class_2251)? = null

    fun copyProperties(block: () -> class_2248) {
        // The source block is read only when createEntry runs, not when this method is called.
        initialProperties = { class_4970.class_2251.method_9630(block()) }
    }

    fun properties(props: class_4970.class_2251.() -> Unit) {
        _properties = _properties + props
    }

    inline fun <I : class_1747> item(
        noinline factory: (class_2248, class_1792.class_1793) -> I,
        name: String = this.name,
        builder: ItemBuilder<I>.() -> Unit = {}
    ) {
        val items = owner.sibling(class_7924.field_41197)
        // The item factory expects the block's result to be set by the time it runs; otherwise !!
        // throws.
        ItemBuilder(name, items, items.callback) { factory(result!!.value, it) }.apply(builder).register()
    }

    fun simpleItem() {
        item(::class_1747)
    }

    override fun createEntry(): B {
        val props = initialProperties?.invoke() ?: class_4970.class_2251.method_9637()
        // The edits run after the initial properties are chosen, so they override copied settings.
        _properties?.invoke(props)
        return factory(props)
    }
}
