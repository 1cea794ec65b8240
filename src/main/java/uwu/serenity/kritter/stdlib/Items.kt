/*
 * Shortcuts for making a class_1799 from a class_1935 or from a property holding one, and for
 * registering items through ItemBuilder.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1935
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.entry.RegistryEntry
import kotlin.reflect.KProperty0

public fun KProperty0<class_1935>.asStack(): class_1799 = get().newStack()

public fun class_1935.newStack(): class_1799 = class_1799(this)

/**
 * The factory is noinline because ItemBuilder stores it in a field for later use by createEntry.
 */
public inline fun <I : class_1792> Registrar<class_1792>.item(name: String, noinline factory: (class_1792.class_1793) -> I, builder: ItemBuilder<I>.() -> Unit = {}): RegistryEntry<I> =
    ItemBuilder(name, this, callback, factory).apply(builder).register()
