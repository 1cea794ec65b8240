/*
 * Declares a sample mod's content through kritter's registrars, then drives it the way the loader
 * and game would and prints the results. ExampleMod builds a lamp block with its item, colour and
 * render type, a gem item, a tab, a block entity type, an entity type with attributes, spawn
 * rules, egg and renderer, and a sound, all on registrars built from one manager. init puts the
 * gem into an existing tab and then calls the manager's register. main reads the side, calls init,
 * runs that side's entrypoint from fabric.mod.json and fills every tab. It then prints the example
 * ids in each registry, the egg's entity type, each tab's stacks, the colours, the render type and
 * the renderer registrations.
 */
package uwu.serenity.kritter.example

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1311
import net.minecraft.class_1317
import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_1826
import net.minecraft.class_1921
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2378
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2902
import net.minecraft.class_2960
import net.minecraft.class_4696
import net.minecraft.class_5132
import net.minecraft.class_5616
import net.minecraft.class_5617
import net.minecraft.class_7699
import net.minecraft.class_7706
import net.minecraft.class_7923
import net.minecraft.class_7924
import net.minecraft.class_827
import net.minecraft.class_897
import uwu.serenity.kritter.RegistryManager
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.creative.TabPlacement
import uwu.serenity.kritter.api.creative.modify
import uwu.serenity.kritter.client.stdlib.color
import uwu.serenity.kritter.client.stdlib.renderType
import uwu.serenity.kritter.client.stdlib.renderer
import uwu.serenity.kritter.stdlib.attributes
import uwu.serenity.kritter.stdlib.block
import uwu.serenity.kritter.stdlib.blockEntity
import uwu.serenity.kritter.stdlib.creativeTab
import uwu.serenity.kritter.stdlib.entity
import uwu.serenity.kritter.stdlib.item
import uwu.serenity.kritter.stdlib.newStack
import uwu.serenity.kritter.stdlib.not
import uwu.serenity.kritter.stdlib.sound
import uwu.serenity.kritter.stdlib.spawnEgg
import uwu.serenity.kritter.stdlib.spawnPlacement

class LampBlockEntity(type: class_2591<LampBlockEntity>, pos: class_2338, state: class_2680) : class_2586(type, pos, state)

class Critter(type: class_1299<Critter>, world: class_1937) : class_1308(type, world)

class CritterRenderer(context: class_5617.class_5618) : class_897<Critter>(context)

object LampRenderer : class_827<LampBlockEntity>

/** An example mod, written as a mod author would. */
object ExampleMod {
    /**
     * The "example" namespace given here is the one main filters on when it lists registered ids.
     */
    private val manager = RegistryManager.createRegistryManager("example")

    // Registrars in the order their entries need each other: blocks, then the entity types that
    // spawn eggs read, then items, block entity types, sounds and tabs.
    private val blocks = Registrar(class_7924.field_41254, manager)
    private val entities = blocks.sibling(class_7924.field_41266)
    private val items = blocks.sibling(class_7924.field_41197)
    private val blockEntities = blocks.sibling(class_7924.field_41255)
    private val sounds = blocks.sibling(class_7924.field_41225)
    private val tabs = blocks.sibling(class_7924.field_44688)

    val LAMP = blocks.block("lamp", ::class_2248) {
        properties { method_9632(1.5f) }
        simpleItem()
        renderType = { class_1921.method_23581() }
        // main asks for this colour with 1 as the last argument, which gives 0xFFAA00 + 1 =
        // 0xFFAA01, printed as ffaa01.
        color { _, _, _, layer -> 0xFFAA00 + layer }
    }
    /**
     * The item is fetched by its key "lamp" instead of being held. Being lazy, the lookup waits
     * until the tab's item list is first built, and the !! throws if nothing is under that key by
     * then.
     */
    private val lampItem by lazy { items.get<class_1792>(items.createResourceKey("lamp"))!! }
    val TAB: class_1761 by tabs.creativeTab("example") {
        title = !"itemGroup.example"
        // GEM is initialised after TAB in this object, so it is read only inside the lambda; an
        // icon asked for before GEM is set would fail.
        icon { GEM.value.newStack() }
        // field_40191 puts the lamp in both the tab's display list and its search list.
        displayItems { output, _ -> output.method_45417(lampItem.value.newStack(), class_1761.class_7705.field_40191) }
    }
    val GEM = items.item("gem", ::class_1792) {
        color { _, layer -> 0x00FF00 + layer }
        creativeTab(::TAB)
    }
    val LAMP_ENTITY = blockEntities.blockEntity("lamp", ::LampBlockEntity) {
        validBlock(LAMP)
        renderer { LampRenderer }
    }
    val CRITTER = entities.entity("critter", class_1311.field_6294, ::Critter) {
        settings { method_17687(0.5f, 0.5f) }
        attributes { class_5132.class_5133() }
        spawnPlacement(class_1317.class_1319.field_6317, class_2902.class_2903.field_13203) { _, _ -> true }
        // main finds the egg as example:critter_spawn_egg, the entity's name with _spawn_egg
        // added, and prints which entity type it holds.
        spawnEgg(0x884400, 0xFFCC88)
        renderer(::CritterRenderer)
    }
    val CHIRP = sounds.sound("chirp")

    fun init() {
        // field_40192 adds the gem to that tab's display list only, leaving its search list out.
        class_7706.field_40205.modify { accept(TabPlacement.START, GEM.value.newStack(), class_1761.class_7705.field_40192) }
        manager.register()
    }
}

/**
 * Casting to class_2378<Any> lets one helper look up ids in registries whose element type is not
 * known here.
 */
@Suppress("UNCHECKED_CAST")
private fun id(registry: class_2378<*>, value: Any) = (registry as class_2378<Any>).method_10221(value)

/** Plays Fabric's and the game's part: loads the mod on the loader's side and prints what it registered. */
fun main() {
    // CLIENT or SERVER lowercased, which is the key of the matching entrypoint list in
    // fabric.mod.json.
    val side = FabricLoader.getInstance().environmentType.name.lowercase()
    ExampleMod.init()
    val modJson = ExampleMod::class.java.classLoader.getResource("fabric.mod.json")!!.readText()
    // Takes the first string of that side's entrypoint array and splits it at ::, so "a.B::init"
    // gives class a.B and method init; an entry without :: makes entrypoint[1] throw.
    val entrypoint = Regex("\"$side\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").find(modJson)!!.groupValues[1].split("::")
    // The method is invoked with a null receiver, so it must be static and take no arguments.
    Class.forName(entrypoint[0]).getMethod(entrypoint[1]).invoke(null)
    // The context wraps a freshly made class_7699, the feature set the entries see through
    // getEnabledFeatures.
    val context = class_1761.class_8128(class_7699())
    class_7923.field_44687.method_10235().forEach { class_7923.field_44687.method_10223(it).method_47306(context) }

    println("side: $side")
    for (registryId in class_7923.field_41167.method_10235()) {
        val registry = class_7923.field_41167.method_10223(registryId)
        // Only ids in the example namespace are printed, one line per entry, prefixed by the
        // registry's own id.
        registry.method_10235().filter { it.namespace == "example" }.forEach { println("$registryId: $it") }
    }
    val egg = class_7923.field_41178.method_10223(class_2960("example", "critter_spawn_egg")) as class_1826
    println("spawn egg entity type: ${id(class_7923.field_41177, egg.type)}")
    for (tabId in class_7923.field_44687.method_10235()) {
        // method_47313 gives the display list only, so stacks added for the search tab alone are
        // not shown.
        val stacks = class_7923.field_44687.method_10223(tabId).method_47313()
        println("tab $tabId: ${stacks.map { id(class_7923.field_41178, it.method_7909()) }}")
    }
    val lamp = ExampleMod.LAMP.value
    // The ?. chain prints null when no provider is registered for the lamp; otherwise the colour
    // is printed in hex.
    println("lamp colour: ${ColorProviderRegistry.BLOCK.get(lamp)?.method_1697(lamp.method_9564(), null, null, 1)?.toString(16)}")
    println("gem colour: ${ColorProviderRegistry.ITEM.get(ExampleMod.GEM.value)?.method_1703(ExampleMod.GEM.value.newStack(), 1)?.toString(16)}")
    println("lamp render type: ${class_4696.method_23683(lamp.method_9564(), false).name}")
    // Both renderer maps are keyed by type, so each key is turned back into its registry id for
    // printing.
    println("block entity renderers: ${class_5616.FACTORIES.keys.map { id(class_7923.field_41181, it) }}")
    println("entity renderers: ${EntityRendererRegistry.FACTORIES.keys.map { id(class_7923.field_41177, it) }}")
}
