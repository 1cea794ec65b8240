/*
 * Declares the loader-specific hooks for entity attributes, spawn egg items and creative tab
 * changes. Callers go through the companion, which binds to one implementation on first use, and
 * first() throws if none is registered.
 */
package uwu.serenity.kritter.internal

import java.util.ServiceLoader

import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1309
import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_1826
import net.minecraft.class_5132
import net.minecraft.class_5321

import uwu.serenity.kritter.api.creative.CreativeTabContext

interface LibPlatform {
    fun registerEntityAttributes(type: class_1299<out class_1309>, builder: class_5132.class_5133)

    /**
     * The entity type arrives as a supplier, which is resolved only when the implementation calls
     * it.
     */
    fun spawnEgg(entityTypeSupplier: () -> class_1299<out class_1308>, properties: class_1792.class_1793, primaryColor: Int, secondaryColor: Int): class_1826

    fun modifyCreativeTab(key: class_5321<class_1761>, modifier: (CreativeTabContext) -> Unit)

    // Delegates to the first platform implementation found by the ServiceLoader
    companion object : LibPlatform by ServiceLoader.load(LibPlatform::class.java).first()
}
