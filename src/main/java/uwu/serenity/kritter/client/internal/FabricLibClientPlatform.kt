/*
 * Fabric implementation of the client registration hooks, each forwarding directly to a Fabric
 * registry. AutoService generates the service entry that lets the ServiceLoader lookup in
 * LibClientPlatform find this class.
 */
package uwu.serenity.kritter.client.internal

import com.google.auto.service.AutoService
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1792
import net.minecraft.class_1921
import net.minecraft.class_2248
import net.minecraft.class_322
import net.minecraft.class_326
import net.minecraft.class_5617
import net.minecraft.class_897

@AutoService(LibClientPlatform::class)
class FabricLibClientPlatform : LibClientPlatform {
    override fun registerRenderType(block: class_2248, renderType: () -> class_1921) {
        // The supplier is invoked right away, so the render type must already be available when
        // this runs.
        BlockRenderLayerMap.INSTANCE.putBlock(block, renderType())
    }

    override fun registerBlockColor(block: class_2248, color: class_322) {
        // Fabric's register takes the color provider first and the block second, the reverse of
        // this method's parameters.
        ColorProviderRegistry.BLOCK.register(color, block)
    }
    override fun registerItemColor(item: class_1792, color: class_326) {
        ColorProviderRegistry.ITEM.register(color, item)
    }

    override fun <T : class_1297> registerEntityRenderer(
        type: class_1299<T>,
        provider: (class_5617.class_5618) -> class_897<in T>
    ) {
        // Fabric's register expects a factory for a renderer of exactly T. The unchecked cast
        // reuses the in-T factory as that type, because a renderer that accepts a supertype of T
        // also accepts T.
        EntityRendererRegistry.register(type, provider as (class_5617.class_5618) -> class_897<T>)
    }
}
