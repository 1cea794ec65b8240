/*
 * Names the two sides that a platform can report or be loading.
 */
package uwu.serenity.kritter.platform

enum class Environment {
    CLIENT,
    SERVER,
}
