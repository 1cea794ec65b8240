/*
 * Finds, through reflection, the RegistryEntry behind a delegated property, or throws
 * IllegalArgumentException.
 */
package uwu.serenity.kritter.api.entry

import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

/**
 * The [RegistryEntry] this property is delegated to.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KProperty0<T>.getEntryOrThrow(): RegistryEntry<T> {
    // Needed so getDelegate also works on private properties.
    isAccessible = true
    return getDelegate() as? RegistryEntry<T> ?: throw IllegalArgumentException("Property $name is not delegated to a registry entry")
}
