/*
 * Declares the client-side registration hooks for render types, block and item colors, and entity
 * renderers, which a loader platform must supply.
 */
package uwu.serenity.kritter.client.internal

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1792
import net.minecraft.class_1921
import net.minecraft.class_2248
import net.minecraft.class_322
import net.minecraft.class_326
import net.minecraft.class_5617
import net.minecraft.class_897
import java.util.ServiceLoader

interface LibClientPlatform {

    fun registerRenderType(block: class_2248, renderType: () -> class_1921)

    fun registerBlockColor(block: class_2248, color: class_322)
    fun registerItemColor(item: class_1792, color: class_326)

    fun <T : class_1297> registerEntityRenderer(type: class_1299<T>, provider: (class_5617.class_5618) -> class_897<in T>)

    /**
     * The companion forwards every call to the first implementation ServiceLoader finds, resolved
     * once when the companion is initialized. If none is found, first throws
     * NoSuchElementException.
     */
    companion object : LibClientPlatform by ServiceLoader.load(LibClientPlatform::class.java).first()

}
