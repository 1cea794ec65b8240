/*
 * A factory interface that builds a RegistryManager for a namespace.
 */
package uwu.serenity.kritter.internal

import uwu.serenity.kritter.RegistryManager

interface RegistryManagerProvider {
    fun createRegistryManager(namespace: String): RegistryManager
}
