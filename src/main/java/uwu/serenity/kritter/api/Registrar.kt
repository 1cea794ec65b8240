/*
 * Collects the entries of one registry for a manager and hands them to that manager later.
 * Constructing a Registrar adds it to the manager's registrars list. Each builder callback made
 * through callback stores a RegistryEntry under its key and queues a Registration that wraps a new
 * Delegate. registerPending, run from the manager's register(), passes each queued Registration to
 * manager.register.
 */
package uwu.serenity.kritter.api

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_5321
import uwu.serenity.kritter.RegistryManager
import uwu.serenity.kritter.api.builders.BuilderCallback
import uwu.serenity.kritter.api.entry.Delegate
import uwu.serenity.kritter.api.entry.RegistryEntry
import uwu.serenity.kritter.internal.Registration
import uwu.serenity.kritter.internal.RegistryHolder

/**
 * Creates the entries of one registry for a manager; they are registered by the manager's register().
 */
@Suppress("UNCHECKED_CAST")
class Registrar<R : Any>(val registry: class_5321<out class_2378<R>>, val manager: RegistryManager) {
    private val entries = mutableMapOf<class_5321<R>, RegistryEntry<*>>()
    private val pending = mutableListOf<Registration<R, R>>()

    init {
        manager.registrars.add(this)
    }

    /**
     * The id pairs the manager's namespace with the given name, so the same name under two
     * managers gives two different keys.
     */
    fun createResourceKey(name: String): class_5321<R> = class_5321.method_29179(registry, class_2960(manager.namespace, name))

    operator fun <T : R> get(key: class_5321<R>): RegistryEntry<T>? = entries[key] as RegistryEntry<T>?

    /**
     * This manager's registrar for another registry, created if there is none yet.
     */
    fun <S : Any> sibling(key: class_5321<out class_2378<S>>): Registrar<S> =
        manager.registrars.find { it.registry == key } as Registrar<S>? ?: Registrar(key, manager)

    @Suppress("TYPE_PARAMETER_OF_PROPERTY_NOT_USED_IN_RECEIVER")
    val <T : R> callback: BuilderCallback<R, T>
        get() = BuilderCallback { key, _, factory, entryFactory ->
            val delegate = Delegate<T>()
            val entry = entryFactory(delegate)
            entries[key] = entry
            pending.add(Registration(RegistryHolder(registry), key, delegate, factory) as Registration<R, R>)
            entry
        }

    internal fun registerPending() {
        pending.forEach { manager.register(it) }
        // The queue is emptied after the loop, so a later register() call does not pass these
        // registrations to the manager again.
        pending.clear()
    }
}
