/*
 * Adds a blockEntity shorthand for block entity type registrars: it creates a BlockEntityBuilder
 * with the registrar's callback, applies the configuration lambda, registers it and returns the
 * resulting entry.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680

import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.entry.RegistryEntry

inline fun <BE : class_2586> Registrar<class_2591<*>>.blockEntity(
    name: String,
    noinline factory: (class_2591<BE>, class_2338, class_2680) -> BE,
    builder: BlockEntityBuilder<BE>.() -> Unit = {}
): RegistryEntry<class_2591<BE>> = BlockEntityBuilder(name, this, callback, factory).apply(builder).register()
