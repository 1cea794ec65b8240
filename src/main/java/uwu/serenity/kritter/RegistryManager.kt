package uwu.serenity.kritter

import java.util.ServiceLoader
import net.minecraft.class_2378
import net.minecraft.class_5321
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.internal.Registration
import uwu.serenity.kritter.internal.RegistryManagerProvider

/**
 * Owns the registrars of one namespace and registers their entries into the game.
 */
interface RegistryManager {
    val namespace: String
    val registrars: MutableList<Registrar<*>>

    fun <R : Any, T : R> addRegisterCallback(key: class_5321<R>, callback: (T) -> Unit)
    fun <R : Any, T : R> addSetupCallback(key: class_5321<R>, callback: (T) -> Unit)
    fun <R : Any, T : R> register(registration: Registration<R, T>)
    fun <R : Any> createRegistry(key: class_5321<out class_2378<R>>)

    /**
     * Registers every pending entry, registrar by registrar in the order they were created.
     */
    fun register() {
        registrars.forEach { it.registerPending() }
    }

    // Delegates to the first provider found by the ServiceLoader
    companion object : RegistryManagerProvider by ServiceLoader.load(RegistryManagerProvider::class.java).first()
}
