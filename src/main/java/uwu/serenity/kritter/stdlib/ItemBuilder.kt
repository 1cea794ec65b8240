/*
 * Collects the settings for one class_1792 entry before it is built. Calls to properties
 * accumulate in a single field, and each creativeTab call adds an onRegister hook. createEntry
 * then builds the entry by passing the configured class_1793 to the supplied factory, so tab
 * placement happens only after the entry exists.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_5321
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.builders.Builder
import uwu.serenity.kritter.api.builders.BuilderCallback
import uwu.serenity.kritter.api.creative.TabPlacement
import uwu.serenity.kritter.api.creative.modify
import uwu.serenity.kritter.api.entry.getEntryOrThrow
import uwu.serenity.kritter.internal.ExperimentalKritterAPI
import uwu.serenity.kritter.utils.plus
import kotlin.reflect.KProperty0

// region : Item
public class ItemBuilder<I : class_1792> constructor(
    name: String,
    owner: Registrar<class_1792>,
    callback: BuilderCallback<class_1792, I>,
    private val factory: (class_1792.class_1793) -> I,
) : Builder<class_1792, I>(name, owner, callback) {

    /**
     * Stays null until properties is first called; each later lambda is combined with the earlier
     * ones through the plus operator from utils.
     */
    private var _properties: (class_1792.class_1793.() -> Unit)? = null

    public fun properties(props: class_1792.class_1793.() -> Unit) {
        _properties += props
    }

    @OptIn(ExperimentalKritterAPI::class)
    public fun creativeTab(
        tab: class_5321<class_1761>,
        placement: TabPlacement = TabPlacement.START,
        visibility: class_1761.class_7705 = class_1761.class_7705.field_40191
    ) {
        // Deferred to registration so the tab receives the built item instead of this builder.
        onRegister { item -> tab.modify { accept(placement, item, visibility) } }
    }

    /**
     * Defaults to END, unlike the key overload's START, and reaches the same code through the
     * property's registry key, obtained via getEntryOrThrow.
     */
    @OptIn(ExperimentalKritterAPI::class)
    public fun creativeTab(
        tab: KProperty0<class_1761>,
        placement: TabPlacement = TabPlacement.END,
        visibility: class_1761.class_7705 = class_1761.class_7705.field_40191
    ): Unit = creativeTab(tab.getEntryOrThrow().key as class_5321<class_1761>, placement, visibility)

    /**
     * Creates a new class_1793 on each call; when no properties were set, the factory receives it
     * unmodified.
     */
    override fun createEntry(): I =
        class_1792.class_1793().also { _properties?.invoke(it) }.let(factory)
}
// endregion
