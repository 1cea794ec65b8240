package uwu.serenity.kritter.api.builders

import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty
import net.minecraft.class_5321
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.entry.Delegate
import uwu.serenity.kritter.api.entry.EntryFlag
import uwu.serenity.kritter.api.entry.RegistryEntry
import uwu.serenity.kritter.internal.NotUsableInBuilder

/**
 * A builder for registry entries.
 *
 * @param name The ID of this entry.
 * @param owner The owner of this entry.
 * @param callback The function to call to create the entry.
 */
@Suppress("LeakingThis")
abstract class Builder<R : Any, T : R>(
    val name: String,
    val owner: Registrar<R>,
    protected val callback: BuilderCallback<R, T>,
) : PropertyDelegateProvider<Any?, RegistryEntry<T>> {
    // The resource key of this entry.
    val key: class_5321<R> = owner.createResourceKey(name)

    // The flags to apply to this entry.
    @JvmField
    protected val flags = mutableSetOf<EntryFlag>()

    /**
     * The result of this builder, if it is registered.
     */
    @NotUsableInBuilder
    val result: RegistryEntry<T>?
        get() = owner[key]

    /**
     * Adds a callback to be called when the entry is registered.
     *
     * @param callback the callback to call when the entry is registered
     */
    fun onRegister(callback: (T) -> Unit) {
        // Callbacks are stored in the owner's manager under this entry's resource key, not on the
        // builder. Since the key is computed at construction, they can be added before register()
        // is called.
        owner.manager.addRegisterCallback(key, callback)
    }

    /**
     * Adds a callback to be called when the entry is set up.
     *
     * @param callback the callback to call when the entry is set up
     */
    fun onSetup(callback: (T) -> Unit) {
        // These are stored under the same key as register callbacks, so both kinds attach to the
        // one entry.
        owner.manager.addSetupCallback(key, callback)
    }

    /**
     * Add flags to this entry.
     *
     * @param flags The flags to add.
     */
    fun flags(vararg flags: EntryFlag) {
        // Duplicates collapse because flags is a set. The set reaches the entry only through
        // wrapEntry, so an override of wrapEntry must pass it on itself.
        this.flags.addAll(flags)
    }

    /* REGISTER */

    /**
     * This builder creates a custom object that must be registered at the
     * correct time. This method does that.
     *
     * @return A [RegistryEntry] pointing to the registered object.
     */
    fun register(): RegistryEntry<T> = callback(key,
        this,
        ::createEntry,
        ::wrapEntry,
    )

    /**
     * Creates a [RegistryEntry] for the created object.
     *
     * @param delegate The delegate to create the entry for.
     * @return A [RegistryEntry] pointing to the registered object.
     */
    open fun wrapEntry(delegate: Delegate<T>): RegistryEntry<T> = RegistryEntry(key, delegate, flags)

    /* KOTLIN DELEGATES */

    protected abstract fun createEntry(): T

    /**
     * Equivalent to `this.register()`.
     *
     * @param thisRef The object using the delegate.
     * @param property The property metadata.
     * @return A [RegistryEntry] which will contain the object, once it is registered.
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): RegistryEntry<T> = callback(key,
        this,
        ::createEntry,
        ::wrapEntry,
    )
}
