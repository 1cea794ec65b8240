/*
 * Reports loader facts: the config and game directories, dev mode, the current side and the loaded
 * mods. Its companion forwards to the first Platform that ServiceLoader finds, so callers write
 * Platform.x directly.
 */
package uwu.serenity.kritter.internal

import java.nio.file.Path
import java.util.ServiceLoader
import uwu.serenity.kritter.platform.Environment

interface Platform {
    val configDirectory: Path
    val gameDirectory: Path
    val devEnvironment: Boolean
    val currentEnvironment: Environment

    fun isModLoaded(modid: String): Boolean

    fun isLoading(environment: Environment): Boolean

    // Delegates to the first platform implementation found by the ServiceLoader
    companion object : Platform by ServiceLoader.load(Platform::class.java).first()
}
