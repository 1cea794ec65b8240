package uwu.serenity.kritter.api.entry

/**
 * Holds the registered object of an entry; empty until the entry is registered.
 */
class Delegate<V> {
    private var value: V? = null

    fun set(value: V) {
        this.value = value
    }

    fun getValue(): V? = value

    fun getOptional(): V? = value
}
