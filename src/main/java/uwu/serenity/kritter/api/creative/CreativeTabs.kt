package uwu.serenity.kritter.api.creative

import net.minecraft.class_1761
import net.minecraft.class_5321
import uwu.serenity.kritter.internal.LibPlatform

/**
 * Modifies the creative tab with this key.
 *
 * @param modifier The function to modify the tab.
 */
fun class_5321<class_1761>.modify(modifier: CreativeTabContext.() -> Unit) {
    // The platform layer applies the modifier to the tab with this key.
    LibPlatform.modifyCreativeTab(this, modifier)
}
