/*
 * Checks that client hooks set on builders reach the game's client registries once the manager
 * registers and lateInit runs. Entries are built in two ways: through the registrar DSL functions,
 * and through builder objects whose properties are assigned directly. The test then reads back the
 * colour providers, the render layer lookup, and the block entity and entity renderer factories.
 * It also checks that the clientOnly block ran exactly once, and that reading renderer back from
 * an already registered builder throws.
 */
package uwu.serenity.kritter

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.class_1311
import net.minecraft.class_1792
import net.minecraft.class_1921
import net.minecraft.class_2248
import net.minecraft.class_4696
import net.minecraft.class_5614
import net.minecraft.class_5616
import net.minecraft.class_5617
import net.minecraft.class_7924
import net.minecraft.class_827
import net.minecraft.class_897
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.client.stdlib.clientOnly
import uwu.serenity.kritter.client.stdlib.color
import uwu.serenity.kritter.client.stdlib.renderType
import uwu.serenity.kritter.client.stdlib.renderer
import uwu.serenity.kritter.fabric.lateInit
import uwu.serenity.kritter.internal.ExperimentalKritterAPI
import uwu.serenity.kritter.stdlib.BlockBuilder
import uwu.serenity.kritter.stdlib.BlockEntityBuilder
import uwu.serenity.kritter.stdlib.EntityBuilder
import uwu.serenity.kritter.stdlib.block
import uwu.serenity.kritter.stdlib.blockEntity
import uwu.serenity.kritter.stdlib.entity
import uwu.serenity.kritter.stdlib.item
import uwu.serenity.kritter.stdlib.newStack

@OptIn(ExperimentalKritterAPI::class)
class ClientHooksTest {
    @Test
    @Suppress("DEPRECATION")
    fun `client hooks register colours, render types and renderers on the client`() {
        val manager = RegistryManager.createRegistryManager("client")
        val blocks = Registrar(class_7924.field_41254, manager)
        val tinted = blocks.block("tinted", ::class_2248) {
            // The colour is 0x100 plus the layer, so the later query with layer 3 must give 0x103.
            color { _, _, _, layer -> 0x100 + layer }
            renderType { class_1921.method_23581() }
        }
        // glass is built as an object with renderType assigned as a property, and that value is
        // read back through glass.renderType() after registration.
        val glass = BlockBuilder("glass", blocks, blocks.callback, ::class_2248).apply { renderType = { class_1921.method_23583() } }
        glass.register()
        // The item colour doubles the layer, so the query with layer 3 must give 6.
        val gem = blocks.sibling(class_7924.field_41197).item("gem", ::class_1792) { color { _, layer -> layer * 2 } }
        val types = blocks.sibling(class_7924.field_41255)
        // One renderer instance is shared by box and crate, so assertSame can check that both
        // factories return exactly it.
        val boxRenderer = object : class_827<TestBlockEntity> {}
        val box = types.blockEntity("box", ::TestBlockEntity) { validBlock(tinted); renderer { boxRenderer } }
        val crateBuilder = BlockEntityBuilder("crate", types, types.callback, ::TestBlockEntity).apply { renderer = { boxRenderer } }
        val crate = crateBuilder.register()
        val entities = blocks.sibling(class_7924.field_41266)
        val mobRenderer = object : class_897<TestMob>(class_5617.class_5618()) {}
        val mob = entities.entity("mob", class_1311.field_6302, ::TestMob) { renderer { mobRenderer } }
        val ghostBuilder = EntityBuilder("ghost", entities, entities.callback, class_1311.field_6302, ::TestMob).apply { renderer = { mobRenderer } }
        val ghost = ghostBuilder.register()
        var ran = 0
        // clientOnly is called before register, and the test expects its block to have run once by
        // the time the assertions run.
        clientOnly { ran++ }
        manager.register()
        lateInit()

        assertEquals(1, ran)
        assertEquals(0x103, ColorProviderRegistry.BLOCK.get(tinted.value).method_1697(tinted.value.method_9564(), null, null, 3))
        assertEquals(6, ColorProviderRegistry.ITEM.get(gem.value).method_1703(gem.value.newStack(), 3))
        assertEquals(class_1921.method_23581(), class_4696.method_23683(tinted.value.method_9564(), false))
        assertEquals(class_1921.method_23583(), glass.renderType())
        listOf(box, crate).forEach { assertSame(boxRenderer, class_5616.FACTORIES[it.value]!!.create(class_5614.class_5615())) }
        listOf(mob, ghost).forEach { assertSame(mobRenderer, EntityRendererRegistry.FACTORIES[it.value]!!.create(class_5617.class_5618())) }
        // Both builders have already registered, and the test expects reading renderer from them
        // to throw IllegalStateException rather than return the assigned lambda.
        assertThrows<IllegalStateException> { crateBuilder.renderer }
        assertThrows<IllegalStateException> { ghostBuilder.renderer }
    }
}
