/*
 * Tests that registrars, builders and the manager put entries into the game's registries under the
 * manager's namespace. Each test makes its own manager with a distinct namespace, so registry ids
 * do not collide. ItemEntries and SoundEntries are objects, so their delegated properties are
 * built only once. The cases cover blocks and their items, an entry's state before and after
 * register, block and item properties, block entity and entity types with their extras, sounds, a
 * custom registry, and the register and setup callbacks.
 */
package uwu.serenity.kritter

import net.fabricmc.fabric.api.`object`.builder.v1.entity.FabricDefaultAttributeRegistry
import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1311
import net.minecraft.class_1317
import net.minecraft.class_1747
import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_1826
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2902
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_5132
import net.minecraft.class_5321
import net.minecraft.class_7699
import net.minecraft.class_7706
import net.minecraft.class_7923
import net.minecraft.class_7924
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.builders.GenericBuilder
import uwu.serenity.kritter.api.entry.EntryFlag
import uwu.serenity.kritter.fabric.lateInit
import uwu.serenity.kritter.internal.ExperimentalKritterAPI
import uwu.serenity.kritter.stdlib.ItemBuilder
import uwu.serenity.kritter.stdlib.asStack
import uwu.serenity.kritter.stdlib.attributes
import uwu.serenity.kritter.stdlib.block
import uwu.serenity.kritter.stdlib.blockEntity
import uwu.serenity.kritter.stdlib.entity
import uwu.serenity.kritter.stdlib.item
import uwu.serenity.kritter.stdlib.newStack
import uwu.serenity.kritter.stdlib.sound
import uwu.serenity.kritter.stdlib.spawnEgg
import uwu.serenity.kritter.stdlib.spawnPlacement

/**
 * Bare subclasses whose constructors serve as factories here and in ClientHooksTest.
 */
class TestBlockEntity(type: class_2591<TestBlockEntity>, pos: class_2338, state: class_2680) : class_2586(type, pos, state)

class TestMob(type: class_1299<TestMob>, world: class_1937) : class_1308(type, world)

object ItemEntries {
    val manager = RegistryManager.createRegistryManager("reg_items")
    private val items = Registrar(class_7924.field_41197, manager)
    /**
     * GEM reads through the entry, so it can be read only after ItemEntries.manager.register().
     * The properties block sets method_7889(16), which is checked later as maxCount 16.
     */
    val GEM: class_1792 by items.item("gem", ::class_1792) { properties { method_7889(16) } }
}

@OptIn(ExperimentalKritterAPI::class)
object SoundEntries {
    val manager = RegistryManager.createRegistryManager("reg_sounds")
    val sounds = Registrar(class_7924.field_41225, manager)
    /**
     * The delegate provider names the sound after the property, so fooBar registers as foo_bar.
     */
    val fooBar by sounds.sound
}

class RegistrationTest {
    private fun id(namespace: String, path: String) = class_2960(namespace, path)

    @Test
    fun `a block and its item land in the game's registries`() {
        val manager = RegistryManager.createRegistryManager("reg_block")
        val blocks = Registrar(class_7924.field_41254, manager)
        // simpleItem() also registers an item under the same id, checked below by reading its
        // block back.
        val stone = blocks.block("stone", ::class_2248) { simpleItem() }
        manager.register()

        val id = id("reg_block", "stone")
        assertSame(stone.value, class_7923.field_41175.method_10223(id))
        assertSame(stone.value, (class_7923.field_41178.method_10223(id) as class_1747).method_7711())
    }

    @Test
    fun `the manager registers every registrar's entries, which are empty until then`() {
        val manager = RegistryManager.createRegistryManager("reg_manager")
        val items = Registrar(class_7924.field_41197, manager)
        val sounds = items.sibling(class_7924.field_41225)
        // sibling returns the registrar that already exists for a key, so asking twice gives the
        // same instance.
        assertSame(sounds, items.sibling(class_7924.field_41225))
        val builder = ItemBuilder("gem", items, items.callback, ::class_1792)
        val gem = builder.register()
        val ping = sounds.sound("ping")

        // Before register, the entry exists and can be found by key but holds no value:
        // getOptional is null and value throws NoSuchElementException.
        assertSame(gem, builder.result)
        assertSame(gem, items.get<class_1792>(items.createResourceKey("gem")))
        assertNull(gem.getOptional())
        assertThrows<NoSuchElementException> { gem.value }
        // One register call covers both the items registrar and its sibling sounds registrar.
        manager.register()

        assertSame(class_7923.field_41178.method_10223(id("reg_manager", "gem")), gem.value)
        assertSame(gem.value, gem.getOptional())
        assertSame(class_7923.field_41172.method_10223(id("reg_manager", "ping")), ping.value)
    }

    @Test
    fun `block properties combine and copy, and block items hold their block`() {
        val manager = RegistryManager.createRegistryManager("reg_blocks")
        val blocks = Registrar(class_7924.field_41254, manager)
        val order = mutableListOf<Int>()
        val hard = blocks.block("hard", ::class_2248) {
            // Both properties blocks run in the order written, so order ends as [1, 2] and
            // hardness 5 comes from the first block.
            properties { method_9632(5f); order += 1 }
            properties { order += 2 }
        }
        val copy = blocks.block("copy", ::class_2248) {
            // copy takes hard's settings, so its hardness is also 5. Its item is registered under
            // copy_item instead of copy.
            copyProperties { hard.value }
            item(::class_1747, "copy_item")
        }
        // initialProperties replaces the starting settings, which gives hardness 2.
        val initial = blocks.block("initial", ::class_2248) { initialProperties = { class_4970.class_2251.method_9637().method_9632(2f) } }
        manager.register()

        assertEquals(listOf(1, 2), order)
        assertEquals(5f, hard.value.settings.hardness)
        assertEquals(5f, copy.value.settings.hardness)
        assertEquals(2f, initial.value.settings.hardness)
        assertSame(copy.value, (class_7923.field_41178.method_10223(id("reg_blocks", "copy_item")) as class_1747).method_7711())
    }

    @Test
    fun `item properties reach the item, and stacks hold it`() {
        // Registration happens inside the test, before GEM is read through its delegate.
        ItemEntries.manager.register()

        assertEquals(16, ItemEntries.GEM.settings.maxCount)
        assertSame(ItemEntries.GEM, ItemEntries::GEM.asStack().method_7909())
        assertTrue(ItemEntries.GEM.newStack().method_31574(ItemEntries.GEM))
    }

    @Test
    fun `a block entity type is valid for exactly its blocks and creates its block entities`() {
        val manager = RegistryManager.createRegistryManager("reg_block_entity")
        val blocks = Registrar(class_7924.field_41254, manager)
        // The five blocks are destructured by position. other is registered but is not made valid
        // for box.
        val (a, b, c, d, other) = listOf("a", "b", "c", "d", "other").map { blocks.block(it, ::class_2248) }
        val box = blocks.sibling(class_7924.field_41255).blockEntity("box", ::TestBlockEntity) {
            // Each of the four ways to name a valid block is used once, one for each of the blocks
            // a to d.
            validBlock(a)
            validBlocks(b)
            validBlock { c.value }
            validBlocks({ d.value })
        }
        manager.register()

        listOf(a, b, c, d).forEach { assertTrue(box.value.method_20526(it.value.method_9564())) }
        assertFalse(box.value.method_20526(other.value.method_9564()))
        // Creating a block entity at the origin with a's state must give back an instance whose
        // type is box.
        assertSame(box.value, box.value.method_11032(class_2338(0, 0, 0), a.value.method_9564()).method_11017())
    }

    @Test
    fun `an entity type gets its settings, attributes, spawn placement and spawn egg in order`() {
        val manager = RegistryManager.createRegistryManager("reg_entity")
        val entities = Registrar(class_7924.field_41266, manager)
        val attributes = class_5132.class_5133()
        val predicate = class_1317.class_4306<TestMob> { _, _ -> true }
        // The creation order is bee, pig, cow, yet the test expects the tab to list the eggs as
        // bee, cow, pig.
        entities.entity("bee", class_1311.field_6294, ::TestMob) { spawnEgg(1, 1) }
        val mob = entities.entity("pig", class_1311.field_6302, ::TestMob) {
            settings { method_17687(1f, 2f) }
            attributes { attributes }
            spawnPlacement(class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, predicate)
            spawnEgg(0x111111, 0x222222)
        }
        entities.entity("cow", class_1311.field_6294, ::TestMob) { spawnEgg(1, 1) }
        manager.register()

        val type = mob.value
        // The id joins the namespace and the name as reg_entity:pig.
        assertEquals("reg_entity:pig", type.id)
        assertEquals(listOf(1f, 2f, class_1311.field_6302), listOf(type.width, type.height, type.category))
        assertSame(attributes, FabricDefaultAttributeRegistry.ATTRIBUTES[type])
        assertEquals(class_1317.class_1318(class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, predicate), class_1317.PLACEMENTS[type])
        // The spawn egg item is named after the entity plus _spawn_egg, and it keeps both colours.
        val egg = class_7923.field_41178.method_10223(id("reg_entity", "pig_spawn_egg")) as class_1826
        assertEquals(listOf(type, 0x111111, 0x222222), listOf(egg.type, egg.primaryColor, egg.secondaryColor))

        val tab = class_7923.field_44687.method_10223(class_7706.field_40205.method_29177())
        tab.method_47306(class_1761.class_8128(class_7699()))
        val eggs = tab.method_47313().map { class_7923.field_41178.method_10221(it.method_7909()) }.filter { it.namespace == "reg_entity" }
        // Filtering by namespace leaves only this test's eggs in the comparison.
        assertEquals(listOf("bee", "cow", "pig").map { id("reg_entity", "${it}_spawn_egg") }, eggs)
    }

    @Test
    fun `sounds get a variable or fixed range, and a delegated one the snake-cased name`() {
        // Reading sounds initialises SoundEntries and creates fooBar, so these two join the same
        // pending batch as fooBar.
        val plain = SoundEntries.sounds.sound("plain")
        val ranged = SoundEntries.sounds.sound("ranged", 16f)
        SoundEntries.manager.register()

        assertEquals(id("reg_sounds", "foo_bar"), SoundEntries.fooBar.method_14833())
        // The test expects the unranged sound to answer 32 for 2f, while the ranged one keeps its
        // fixed 16.
        assertEquals(32f, plain.value.method_43044(2f))
        assertEquals(16f, ranged.value.method_43044(2f))
    }

    @Test
    fun `a custom registry takes entries from a registrar and a generic builder`() {
        val manager = RegistryManager.createRegistryManager("reg_custom")
        val key = class_5321.method_29180<String>(id("reg_custom", "words"))
        // createRegistry is called before any entry is added. The lookup below finds the new
        // registry in field_41167 by the key's id.
        manager.createRegistry(key)
        val words = Registrar(key, manager)
        // The factory's return value is the entry itself, here the string hello.
        GenericBuilder<String, String>("hello", words, words.callback) { "hello" }.register()
        manager.register()

        assertEquals("hello", class_7923.field_41167.method_10223(id("reg_custom", "words")).method_10223(id("reg_custom", "hello")))
    }

    @Test
    fun `register and setup callbacks run once each, and flags reach the entry`() {
        val manager = RegistryManager.createRegistryManager("reg_callbacks")
        val items = Registrar(class_7924.field_41197, manager)
        val registered = mutableListOf<class_1792>()
        val setUp = mutableListOf<class_1792>()
        val shiny = EntryFlag.of(id("reg_callbacks", "shiny"))
        val gem = items.item("gem", ::class_1792) {
            onRegister { registered += it }
            onSetup { setUp += it }
            flags(shiny)
        }

        // Flags can be read before register. EntryFlag.of with the same id gives back the same
        // instance.
        assertTrue(gem.has(shiny))
        assertFalse(gem.has(EntryFlag.of(id("reg_callbacks", "dull"))))
        assertSame(shiny, EntryFlag.of(id("reg_callbacks", "shiny")))
        manager.register()
        assertEquals(listOf(gem.value), registered)
        // Setup callbacks have not run after register alone; the first lateInit runs them.
        assertTrue(setUp.isEmpty())
        // Calling lateInit twice and register again must not rerun either callback, so each list
        // still holds one element.
        lateInit()
        lateInit()
        manager.register()
        assertEquals(listOf(gem.value), registered)
        assertEquals(listOf(gem.value), setUp)
    }
}
