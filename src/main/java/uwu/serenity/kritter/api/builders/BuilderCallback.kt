package uwu.serenity.kritter.api.builders

import net.minecraft.class_5321
import uwu.serenity.kritter.api.entry.Delegate
import uwu.serenity.kritter.api.entry.RegistryEntry

/**
 * A callback for a builder.
 *
 * @param R The registry type.
 * @param T The object type.
 */
fun interface BuilderCallback<R : Any, T : R> {
    /**
     * Called to create the entry.
     *
     * @param key The entry key.
     * @param builder The builder.
     * @param factory The entry factory.
     * @param entryFactory The entry wrapper.
     * @return The created entry.
     */
    operator fun invoke(
        key: class_5321<R>,
        builder: Builder<R, T>?,
        factory: () -> T,
        entryFactory: (Delegate<T>) -> RegistryEntry<T>,
    ): RegistryEntry<T>
}
