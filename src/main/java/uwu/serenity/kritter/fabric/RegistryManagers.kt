/*
 * Tracks every RegistryManagerImpl so that lateInit can run all their pending setup callbacks.
 */
@file:JvmName("RegistryManagers")

package uwu.serenity.kritter.fabric

val ALL_MANAGERS: MutableList<RegistryManagerImpl> = mutableListOf()

fun lateInit() {
    ALL_MANAGERS.forEach(RegistryManagerImpl::executeSetupCallbacks)
}
