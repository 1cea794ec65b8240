/*
 * Adds a block shorthand for block registrars: it builds a BlockBuilder from the name and factory,
 * runs the configuration lambda, then registers it.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_2248
import net.minecraft.class_4970

import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.entry.RegistryEntry

inline fun <B : class_2248> Registrar<class_2248>.block(
    name: String,
    noinline factory: (class_4970.class_2251) -> B,
    builder: BlockBuilder<B>.() -> Unit = {}
): RegistryEntry<B> = BlockBuilder(name, this, callback, factory).apply(builder).register()
