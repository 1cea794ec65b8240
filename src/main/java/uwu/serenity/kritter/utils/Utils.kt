/*
 * Holds small helpers: an operator that chains callbacks, a FloatArray literal, lazy and retry
 * wrappers, and tag-membership operators that look up the tag's registry from the root registry.
 * It also converts camelCase text to snake_case.
 */
package uwu.serenity.kritter.utils

import kotlin.reflect.KProperty0
import net.minecraft.class_2378
import net.minecraft.class_5321
import net.minecraft.class_6862
import net.minecraft.class_7923
import uwu.serenity.kritter.api.entry.RegistryEntry
import uwu.serenity.kritter.api.entry.getEntryOrThrow

/**
 * A null receiver returns other unchanged; otherwise the combined function calls the receiver
 * first, then other, with the same argument.
 */
public operator fun <T> ((T) -> Unit)?.plus(other: (T) -> Unit): (T) -> Unit {
    return if (this == null) {
        other
    } else {
        { t ->
            this(t)
            other(t)
        }
    }
}

/**
 * Allows Float[1f, 2f] syntax; the vararg array itself is returned.
 */
public operator fun Float.Companion.get(vararg values: Float): FloatArray = values

public inline fun <T, R> withLazy(noinline supplier: () -> T, block: (Lazy<T>) -> R): R = block(lazy(supplier))

// Invokes the block repeatedly until it yields a non-null value
public inline fun <T> loop(block: () -> T?): T {
    var result: T? = null
    // If block keeps yielding null, this loop does not end.
    while (result == null) result = block()
    return result
}

@Suppress("UNCHECKED_CAST")
public operator fun <R : Any> class_6862<in R>.contains(value: R): Boolean {
    val registry = class_7923.field_41167.method_10223(comp_326().method_29177()) as class_2378<R>
    // Resolves the value to its registry key and defers to the key-based overload below.
    return contains(registry.method_29113(value).get())
}

@Suppress("UNCHECKED_CAST")
public operator fun <T> class_6862<T>.contains(key: class_5321<out T>): Boolean {
    val registry = class_7923.field_41167.method_10223(comp_326().method_29177()) as class_2378<T>
    val holder = registry.method_40264(key as class_5321<T>).get()
    // Tests the holder against the registry's named set for this tag.
    return registry.method_40266(this).get().method_40241(holder)
}

@Suppress("UNCHECKED_CAST")
public operator fun <R : Any> class_6862<in R>.contains(entry: RegistryEntry<R>): Boolean = (entry.key as class_5321<R>) in this
public operator fun <R : Any> class_6862<in R>.contains(entry: KProperty0<R>): Boolean = entry.getEntryOrThrow() in this

internal fun writeOnly(): Nothing = throw IllegalArgumentException("Cannot read write-only DSL property")

public fun String.camelToSnakeCase(): String {
    val result: StringBuilder = StringBuilder(lowercase())
    var offset = 0

    this.forEachIndexed { i: Int, char: Char ->
        if (char.isUpperCase() && this.getOrNull(i - 1)?.let { prev: Char -> prev.isLetter() && !prev.isUpperCase() } == true) {
            // offset counts underscores already inserted, which shifts later positions in result.
            result.insert(i + offset, '_')
            offset += 1
        }
    }

    return result.toString()
}
