package uwu.serenity.kritter.api.entry

import net.minecraft.class_5321
import kotlin.reflect.KProperty

/**
 * a centralized class for defining a kritter object, like a block or item
 */
open class RegistryEntry<V : Any>(
    val key: class_5321<in V>,
    protected val holder: Delegate<V>,
    val flags: Set<EntryFlag>
) {

    fun has(flag: EntryFlag) = flags.contains(flag)

    /**
     * Throws when the holder has no value, instead of returning null; use getOptional to test
     * presence.
     */
    val value: V get() = holder.getValue() ?: throw NoSuchElementException("Entry not present in registry [${key.method_41185()}]: ${key.method_29177()}")

    fun getOptional(): V? = holder.getOptional()

    /**
     * Lets an entry back a property through `by`, resolving the value on every read.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = value

}
