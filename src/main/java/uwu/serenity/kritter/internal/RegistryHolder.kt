/*
 * Resolves the registry for a key on first access by looking up the key's identifier, then casts
 * it to the element type without a check.
 */
package uwu.serenity.kritter.internal

import net.minecraft.class_2378
import net.minecraft.class_5321
import net.minecraft.class_7923

@InternalKritterAPI
class RegistryHolder<T : Any>(val key: class_5321<out class_2378<T>>) {
    val registry by lazy {
        class_7923.field_41167.method_10223(key.method_29177()) as class_2378<T>
    }
}
