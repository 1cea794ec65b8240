/*
 * Answers platform queries from the Fabric loader, covering directories, dev mode, the running
 * side and loaded mods. The directory, dev-mode and side values are read once when the object is
 * built. isModLoaded asks the loader again on each call.
 */
package uwu.serenity.kritter.fabric

import com.google.auto.service.AutoService
import java.nio.file.Path
import net.fabricmc.api.EnvType
import net.fabricmc.loader.api.FabricLoader
import uwu.serenity.kritter.internal.Platform
import uwu.serenity.kritter.platform.Environment

@AutoService(Platform::class)
internal class FabricPlatform : Platform {
    override val configDirectory: Path = FabricLoader.getInstance().configDir
    override val gameDirectory: Path = FabricLoader.getInstance().gameDir
    override val devEnvironment: Boolean = FabricLoader.getInstance().isDevelopmentEnvironment
    /**
     * The when has a branch for each of EnvType's two values and needs no else.
     */
    override val currentEnvironment: Environment = when (FabricLoader.getInstance().environmentType) {
        EnvType.CLIENT -> Environment.CLIENT
        EnvType.SERVER -> Environment.SERVER
    }

    override fun isModLoaded(modid: String): Boolean = FabricLoader.getInstance().isModLoaded(modid)

    /**
     * This compares against the side read at construction, so it is true only for the side
     * actually running.
     */
    override fun isLoading(environment: Environment): Boolean {
        return currentEnvironment == environment
    }
}
