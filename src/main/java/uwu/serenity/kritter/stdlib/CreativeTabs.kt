package uwu.serenity.kritter.stdlib

import kotlin.reflect.KProperty0

import net.minecraft.class_1761
import net.minecraft.class_5321

import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.entry.RegistryEntry
import uwu.serenity.kritter.api.entry.getEntryOrThrow

/**
 * The Minecraft [class_5321] for this tab.
 *
 * ## Note
 * This tab must be initialized before accessing this property.
 */
@Suppress("UNCHECKED_CAST")
public inline val KProperty0<class_1761>.tabKey: class_5321<class_1761>
    get() = getEntryOrThrow().key as class_5321<class_1761>

/**
 * The Minecraft [class_5321] for this tab.
 */
@Suppress("UNCHECKED_CAST")
public inline val RegistryEntry<class_1761>.tabKey: class_5321<class_1761>
    get() = key as class_5321<class_1761>

/**
 * Registers a new creative tab to this registry, using this registry's
 * [BuilderCallback] for the new tab.
 */
public inline fun Registrar<class_1761>.creativeTab(
    name: String,
    builder: CreativeTabBuilder.() -> Unit = {},
): RegistryEntry<class_1761> = CreativeTabBuilder(name, this, callback)
    .also(builder).register()

/**
 * Configures a new creative tab with the given [row] and [column].
 * The returned builder is not registered.
 *
 * @see CreativeTabBuilder
 */
public inline fun Registrar<class_1761>.creativeTab(
    name: String,
    row: class_1761.class_7915,
    column: Int = 0,
    builder: CreativeTabBuilder.() -> Unit = {},
): CreativeTabBuilder = CreativeTabBuilder(name, this, callback, row, column)
    .also(builder)
