/*
 * Supplies the Fabric side of LibPlatform and is registered as a service through AutoService.
 * Constructing it subscribes one handler to entry changes for all tabs. The handler looks up the
 * tab's registry key and runs every callback that modifyCreativeTab stored under that key in
 * tabCallbacks, all sharing one context. A callback therefore affects a tab only if it is added
 * before that tab's entries are built. Attribute registration and spawn egg creation go straight
 * to Fabric and vanilla constructors.
 */
package uwu.serenity.kritter.fabric

import com.google.auto.service.AutoService
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.fabricmc.fabric.api.`object`.builder.v1.entity.FabricDefaultAttributeRegistry
import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1309
import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_1826
import net.minecraft.class_5132
import net.minecraft.class_5321
import net.minecraft.class_7923
import uwu.serenity.kritter.api.creative.CreativeTabContext
import uwu.serenity.kritter.internal.LibPlatform

@AutoService(LibPlatform::class)
internal class FabricLibPlatform: LibPlatform {
    init {
        ItemGroupEvents.MODIFY_ENTRIES_ALL.register { creativeModeTab, entries ->
            val key = class_7923.field_44687.method_29113(creativeModeTab).orElse(null)
            // Tabs with no stored callbacks return here before any context is built.
            if (key !in tabCallbacks)
                return@register

            key?.let {
                val context = CreativeTabContextImpl(entries)
                tabCallbacks[it]?.forEach { callback ->
                    callback.invoke(context)
                }
            }
        }
    }

    override fun registerEntityAttributes(type: class_1299<out class_1309>, builder: class_5132.class_5133) {
        FabricDefaultAttributeRegistry.register(type, builder)
    }

    override fun spawnEgg(
        entityTypeSupplier: () -> class_1299<out class_1308>,
        properties: class_1792.class_1793,
        primaryColor: Int,
        secondaryColor: Int,
    ): class_1826 {
        // The supplier is called immediately, so the entity type must already exist when the egg
        // is constructed.
        return class_1826(entityTypeSupplier(), primaryColor, secondaryColor, properties)
    }

    override fun modifyCreativeTab(key: class_5321<class_1761>, modifier: CreativeTabContext.() -> Unit) {
        // Callbacks for one key accumulate and run in the order they were added.
        tabCallbacks.getOrPut(key) { mutableListOf() }
            .add(modifier)
    }
}
