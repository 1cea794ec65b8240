/*
 * Creates a new RegistryManagerImpl for each call, and each new manager adds itself to
 * ALL_MANAGERS.
 */
package uwu.serenity.kritter.fabric

import com.google.auto.service.AutoService
import uwu.serenity.kritter.RegistryManager
import uwu.serenity.kritter.internal.RegistryManagerProvider

@AutoService(RegistryManagerProvider::class)
internal class FabricRegistryManagerProvider : RegistryManagerProvider {
    override fun createRegistryManager(namespace: String): RegistryManager {
        return RegistryManagerImpl(namespace)
    }
}
