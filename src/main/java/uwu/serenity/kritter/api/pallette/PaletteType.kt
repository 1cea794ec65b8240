/*
 * Describes a named, fixed sequence of values plus a formatter that turns each value into a
 * string, and iterates straight over those values. Instances come only from Builder, used directly
 * or through the companion's create and fromEnum helpers.
 */
package uwu.serenity.kritter.api.pallette

import net.minecraft.class_3542

class PaletteType<T> private constructor(val name: String, private val values: Iterable<T>, val formatter: (T) -> String) :
    Iterable<T> by values {

    companion object {

        /**
         * Simple function to use with a [class_3542] enum
         * to automatically collect its values
         */
        inline fun <reified E> fromEnum(name: String): PaletteType<E> where E : Enum<E>, E : class_3542 {
            // Formats each constant with its class_3542 method_15434 string rather than its
            // declared name.
            return fromEnum<E>(name) { it.method_15434() }
        }

        /**
         * @param formatter transform value to string
         */
        inline fun <reified E : Enum<E>> fromEnum(name: String, noinline formatter: (E) -> String = { it.name }): PaletteType<E> {
            // Adds every constant of E in declaration order.
            return Builder<E>(name).formatter(formatter).values(*enumValues<E>()).build()
        }

        inline fun <T : Any> create(name: String, builder: Builder<T>.() -> Unit): PaletteType<T> = Builder<T>(name).apply(builder).build()

    }

    class Builder<T : Any>(private val name: String) {

        private val values = mutableListOf<T>()
        /**
         * If formatter is never called, reading this in build throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var formatter: (T) -> String;


        fun value(value: T) = apply { values += value }

        fun values(vararg value: T) = apply { values += value }

        fun formatter(formatter: (T) -> String) = apply { this.formatter = formatter }

        fun build(): PaletteType<T> {
            // toList copies the values, so later builder calls do not change a palette already
            // built.
            return PaletteType(name, values.toList(), formatter)
        }

    }

}
