/*
 * Registers entries directly into vanilla registries on Fabric and runs callbacks for them.
 * register builds the value from the registration's factory and stores it in the holder. It then
 * fires that key's register callbacks once and drops them. Setup callbacks wait for
 * executeSetupCallbacks, which lateInit calls on every manager, and there look up each key's entry
 * in its registry. Each instance joins ALL_MANAGERS on construction so that this later pass
 * reaches it.
 */
package uwu.serenity.kritter.fabric

import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder
import net.minecraft.class_2378
import net.minecraft.class_5321
import net.minecraft.class_7923
import uwu.serenity.kritter.RegistryManager
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.internal.Registration
import uwu.serenity.kritter.utils.plus

@Suppress("UNCHECKED_CAST")
public class RegistryManagerImpl(
    override val namespace: String
) : RegistryManager {
    override val registrars: MutableList<Registrar<*>> = mutableListOf()
    private val registerCallbacks: MutableMap<class_5321<*>, (Any) -> Unit> = mutableMapOf()
    private val setupCallbacks: MutableMap<class_5321<*>, (Any) -> Unit> = mutableMapOf()

    init {
        ALL_MANAGERS.add(this)
    }

    override fun <R : Any, T : R> addRegisterCallback(
        key: class_5321<R>,
        callback: (T) -> Unit
    ) {
        // Callbacks are stored as (Any) -> Unit under the entry key, and register later passes
        // them the value built for that key.
        registerCallbacks[key] = registerCallbacks[key] + (callback as (Any) -> Unit)
    }

    override fun <R: Any, T : R> addSetupCallback(key: class_5321<R>, callback: (T) -> Unit) {
        callback as (Any) -> Unit
        // Chains onto any existing callback so that both run, the older one first; the first
        // callback for a key is stored unchanged.
        setupCallbacks[key] = setupCallbacks[key]?.run {
            { it: Any ->
                this(it)
                callback(it)
            }
        } ?: callback
    }

    override fun <R : Any, T : R> register(registration: Registration<R, T>) {
        val registered = class_2378.method_39197(registration.registry.registry, registration.key, registration.factory())
        registration.holder.set(registered)
        // The holder is set before callbacks fire, so callbacks can read the registered value
        // through it.
        registerCallbacks[registration.key]?.invoke(registered)
        // Removing the callbacks after firing keeps a later registration under the same key from
        // running them again.
        registerCallbacks.remove(registration.key)
    }

    override fun <R : Any> createRegistry(key: class_5321<out class_2378<R>>) {
        FabricRegistryBuilder.createSimple(key).buildAndRegister()
    }

    fun executeSetupCallbacks() {
        setupCallbacks.forEach { (key, callback) ->
            val registry = class_7923.field_41167.method_10223(key.method_41185())!! as class_2378<Any>
            registry.method_10223(key.method_29177())?.let(callback)
        }
        // Clearing the map means a second call runs nothing.
        setupCallbacks.clear()
    }
}
