/*
 * Tests assorted helpers: the Platform companion against the loader's test run, PaletteType
 * construction, tag membership, text and key helpers, small functional utilities, LazySoundType,
 * and the Always and Never predicates. Shade and Plain give fromEnum one enum with its own
 * serialized name and one without. TagEntries is an object whose items are created once and are
 * registered by the tag test.
 */
package uwu.serenity.kritter

import java.nio.file.Path
import net.minecraft.class_1792
import net.minecraft.class_1922
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2960
import net.minecraft.class_3414
import net.minecraft.class_3542
import net.minecraft.class_4970
import net.minecraft.class_6862
import net.minecraft.class_7923
import net.minecraft.class_7924
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.pallette.PaletteType
import uwu.serenity.kritter.internal.Platform
import uwu.serenity.kritter.platform.Environment
import uwu.serenity.kritter.stdlib.Always
import uwu.serenity.kritter.stdlib.Never
import uwu.serenity.kritter.stdlib.item
import uwu.serenity.kritter.stdlib.location
import uwu.serenity.kritter.stdlib.not
import uwu.serenity.kritter.stdlib.registry
import uwu.serenity.kritter.stdlib.toLiteralComponent
import uwu.serenity.kritter.stdlib.toTranslatableComponent
import uwu.serenity.kritter.utils.LazySoundType
import uwu.serenity.kritter.utils.camelToSnakeCase
import uwu.serenity.kritter.utils.contains
import uwu.serenity.kritter.utils.get
import uwu.serenity.kritter.utils.loop
import uwu.serenity.kritter.utils.plus
import uwu.serenity.kritter.utils.withLazy

enum class Shade(private val serialized: String) : class_3542 {
    LIGHT("light_shade"), DARK("dark_shade");

    /**
     * Returns the constructor string, which the Shade palette's formatter is expected to yield.
     */
    override fun method_15434() = serialized
}

enum class Plain { ONE, TWO }

object TagEntries {
    val manager = RegistryManager.createRegistryManager("tags")
    val items = Registrar(class_7924.field_41197, manager)
    val gem = items.item("gem", ::class_1792)
    val rock = items.item("rock", ::class_1792)
    val GEM: class_1792 by gem
    val ROCK: class_1792 by rock
}

class UtilitiesTest {
    @Test
    fun `the platform reads the loader's settings`() {
        // The expected game directory comes from the fabric.gameDir system property, and the
        // config directory sits directly under it.
        val gameDir = Path.of(System.getProperty("fabric.gameDir")).toAbsolutePath()
        assertEquals(gameDir, Platform.gameDirectory)
        assertEquals(gameDir.resolve("config"), Platform.configDirectory)
        assertTrue(Platform.devEnvironment)
        // The test expects to run as CLIENT, so isLoading is true only for CLIENT.
        assertEquals(Environment.CLIENT, Platform.currentEnvironment)
        assertTrue(Platform.isLoading(Environment.CLIENT))
        assertFalse(Platform.isLoading(Environment.SERVER))
        assertTrue(Platform.isModLoaded("kritter"))
        assertFalse(Platform.isModLoaded("unknown"))
    }

    @Test
    fun `palettes keep their values in order with their formatter`() {
        val shades = PaletteType.fromEnum<Shade>("shades")
        assertEquals(listOf("light_shade", "dark_shade"), shades.map(shades.formatter))
        val plain = PaletteType.fromEnum<Plain>("plain") { it.name.lowercase() }
        assertEquals(listOf("one", "two"), plain.map(plain.formatter))
        // Values keep insertion order: value(3) and then values(1, 2) give 3, 1, 2.
        val numbers = PaletteType.create<Int>("numbers") { value(3); values(1, 2); formatter { "#$it" } }
        assertEquals(listOf("#3", "#1", "#2"), numbers.map(numbers.formatter))

        val builder = PaletteType.Builder<Int>("later").formatter { "$it" }.value(1)
        // build() takes a snapshot, so adding 2 afterwards leaves built holding only 1.
        val built = builder.build()
        builder.value(2)
        assertEquals(listOf(1), built.toList())
        // Building without a formatter throws UninitializedPropertyAccessException.
        assertThrows<UninitializedPropertyAccessException> { PaletteType.Builder<Int>("none").value(1).build() }
    }

    @Test
    fun `tags answer for values, keys, entries and properties`() {
        TagEntries.manager.register()
        val tag = class_6862(class_7924.field_41197, class_2960("tags", "shiny"))
        // Only GEM is put in the tag, so each form of lookup expects true for gem and false for
        // rock.
        class_7923.field_41178.fillTag(tag, TagEntries.GEM)

        assertEquals(listOf(true, false), listOf(TagEntries.GEM in tag, TagEntries.ROCK in tag))
        // The keys come from createResourceKey, so they carry the tags namespace that the items
        // were registered under.
        assertEquals(listOf(true, false), listOf("gem", "rock").map { TagEntries.items.createResourceKey(it) in tag })
        assertEquals(listOf(true, false), listOf(TagEntries.gem in tag, TagEntries.rock in tag))
        assertEquals(listOf(true, false), listOf(TagEntries::GEM in tag, TagEntries::ROCK in tag))
    }

    @Test
    fun `text and keys`() {
        // The not operator on a String gives a translatable component, the same as
        // toTranslatableComponent.
        assertEquals(listOf("a.key", true), (!"a.key").let { listOf(it.string, it.translatable) })
        assertEquals(listOf("a.key", true), "a.key".toTranslatableComponent().let { listOf(it.string, it.translatable) })
        assertEquals(listOf("text", false), "text".toLiteralComponent().let { listOf(it.string, it.translatable) })
        val key = Registrar(class_7924.field_41197, RegistryManager.createRegistryManager("keys")).createResourceKey("gem")
        // The key splits into parts: the manager's namespace goes into location, while the
        // registry id stays under minecraft.
        assertEquals(class_2960("minecraft", "item"), key.registry)
        assertEquals(class_2960("keys", "gem"), key.location)
    }

    @Test
    fun `small utilities`() {
        // In myURL, the U after y gets an underscore, but R and L follow a capital and get none.
        // In v2Beta, B follows a digit and gets none.
        assertEquals(listOf("my_url", "v2beta", "foo_bar"), listOf("myURL", "v2Beta", "fooBar").map { it.camelToSnakeCase() })

        val calls = mutableListOf<String>()
        val first: ((Int) -> Unit)? = { calls += "first $it" }
        val none: ((Int) -> Unit)? = null
        (first + { calls += "second $it" })(1)
        (none + { calls += "only $it" })(2)
        assertEquals(listOf("first 1", "second 1", "only 2"), calls)

        assertArrayEquals(floatArrayOf(0.5f, 1f), Float[0.5f, 1f])
        var made = 0
        // The block reads made before touching lazy.value, so it returns 0, and the supplier then
        // runs once, which makes made 1.
        assertEquals(0, withLazy({ ++made }) { lazy -> made.also { lazy.value } })
        assertEquals(1, made)
        var tries = 0
        // The block returns null until its third call, so loop returns 3.
        assertEquals(3, loop { (++tries).takeIf { it == 3 } })
    }

    @Test
    fun `lazy sound types resolve each sound once, and Always and Never answer`() {
        val resolved = mutableListOf<String>()
        fun sound(name: String) = { resolved += name; class_3414.method_47908(class_2960("sounds", name)) }
        // Each constructor argument is a supplier that records its name when it is called.
        val type = LazySoundType(1f, 1f, sound("break"), sound("step"), sound("place"), sound("hit"), sound("fall"))
        // Nothing is resolved at construction.
        assertTrue(resolved.isEmpty())
        // Reading method_10595 twice gives the same sound, and break appears only once in
        // resolved. The five sounds resolve in the order they were first read.
        assertSame(type.method_10595(), type.method_10595())
        val ids = listOf(type.method_10594(), type.method_10598(), type.method_10596(), type.method_10593()).map { it.method_14833().method_12832() }
        assertEquals(listOf("step", "place", "hit", "fall"), ids)
        assertEquals(listOf("break", "step", "place", "hit", "fall"), resolved)

        val state = class_2248(class_4970.class_2251.method_9637()).method_9564()
        val world = object : class_1922 {}
        val pos = class_2338(0, 0, 0)
        // Always answers true and Never answers false, with or without the extra argument from
        // withArgument.
        assertEquals(listOf(true, true), listOf(Always.test(state, world, pos), Always.withArgument<Int>().test(state, world, pos, 1)))
        assertEquals(listOf(false, false), listOf(Never.test(state, world, pos), Never.withArgument<Int>().test(state, world, pos, 1)))
    }
}
