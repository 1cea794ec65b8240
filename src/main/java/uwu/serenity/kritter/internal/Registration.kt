/*
 * Holds everything needed to register one value later: the target registry, its key, the delegate
 * exposing it, and the factory that creates it.
 */
package uwu.serenity.kritter.internal

import net.minecraft.class_5321

import uwu.serenity.kritter.api.entry.Delegate

@InternalKritterAPI
data class Registration<R : Any, V : R>(
    val registry: RegistryHolder<R>,
    val key: class_5321<R>,
    val holder: Delegate<V>,
    val factory: () -> V
)
