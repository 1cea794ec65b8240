/*
 * Adds client-only hooks to the item, block, block entity and entity builders for colour
 * providers, render layers and renderer factories. Each one first checks
 * Platform.isLoading(Environment.CLIENT) and does nothing elsewhere. The builder hooks then defer
 * registration through onSetup, which hands over the built entry, to LibClientPlatform or
 * class_5616.
 */
package uwu.serenity.kritter.client.stdlib

import net.minecraft.class_1297
import net.minecraft.class_1799
import net.minecraft.class_1920
import net.minecraft.class_1921
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_4696
import net.minecraft.class_5614
import net.minecraft.class_5616
import net.minecraft.class_5617
import net.minecraft.class_827
import net.minecraft.class_897
import uwu.serenity.kritter.client.internal.LibClientPlatform
import uwu.serenity.kritter.internal.ExperimentalKritterAPI
import uwu.serenity.kritter.internal.Platform
import uwu.serenity.kritter.platform.Environment
import uwu.serenity.kritter.stdlib.BlockBuilder
import uwu.serenity.kritter.stdlib.BlockEntityBuilder
import uwu.serenity.kritter.stdlib.EntityBuilder
import uwu.serenity.kritter.stdlib.ItemBuilder

/**
 * The provider gets the stack and tint layer exactly as registerItemColor supplies them.
 */
public fun ItemBuilder<*>.color(provider: (class_1799, Int) -> Int) {
    if (Platform.isLoading(Environment.CLIENT)) {
        onSetup { entry ->
            LibClientPlatform.registerItemColor(entry) { stack, layer ->
                provider(stack, layer)
            }
        }
    }
}

@Deprecated("Deprecated, use property version instead", ReplaceWith("renderType"))
public fun BlockBuilder<*>.renderType(renderType: () -> class_1921) {
    if (Platform.isLoading(Environment.CLIENT)) {
        onSetup { entry -> LibClientPlatform.registerRenderType(entry, renderType) }
    }
}

/**
 * Each read returns a fresh lambda, and result!! is evaluated only when that lambda is invoked.
 * Reading early is harmless, but invoking it before the block is built throws, and the value must
 * be a class_2248 or the cast fails.
 */
public var BlockBuilder<*>.renderType: () -> class_1921
    // Resolves to the render layer currently assigned to the built block's default state
    get() = { class_4696.method_23683((result!!.value as class_2248).method_9564(), false) }
    set(value) {
        if (Platform.isLoading(Environment.CLIENT)) {
            onSetup { entry -> LibClientPlatform.registerRenderType(entry, value) }
        }
    }

public fun BlockBuilder<*>.color(provider: (class_2680, class_1920?, class_2338?, Int) -> Int) {
    if (Platform.isLoading(Environment.CLIENT)) {
        onSetup { entry ->
            LibClientPlatform.registerBlockColor(entry) { state, world, pos, layer ->
                provider(state, world, pos, layer)
            }
        }
    }
}

/**
 * Unlike the entity variant, this goes straight to class_5616.method_32144 rather than through
 * LibClientPlatform, and each context is forwarded to factory.
 */
public fun <BE : class_2586> BlockEntityBuilder<BE>.renderer(factory: (class_5614.class_5615) -> class_827<in BE>) {
    if (Platform.isLoading(Environment.CLIENT)) {
        onSetup { entry -> class_5616.method_32144(entry) { ctx -> factory(ctx) } }
    }
}

/**
 * Reading always throws IllegalStateException via error(). Only assignment works, and it registers
 * like renderer(factory).
 */
@ExperimentalKritterAPI
public var <BE : class_2586> BlockEntityBuilder<BE>.renderer: (class_5614.class_5615) -> class_827<in BE>
    get() = error("Getting block entity renderer factory might be implemented in the future")
    set(value) {
        if (Platform.isLoading(Environment.CLIENT)) {
            onSetup { entry -> class_5616.method_32144(entry) { ctx -> value(ctx) } }
        }
    }

public fun <E : class_1297> EntityBuilder<E>.renderer(factory: (class_5617.class_5618) -> class_897<in E>) {
    if (Platform.isLoading(Environment.CLIENT)) {
        onSetup { entry -> LibClientPlatform.registerEntityRenderer(entry, factory) }
    }
}

/**
 * Write-only in practice: the getter always throws, and the setter matches renderer(factory).
 */
@ExperimentalKritterAPI
public var <E : class_1297> EntityBuilder<E>.renderer: (class_5617.class_5618) -> class_897<in E>
    get() = error("Getting entity renderer factory might be implemented in the future")
    set(value) {
        if (Platform.isLoading(Environment.CLIENT)) {
            onSetup { entry -> LibClientPlatform.registerEntityRenderer(entry, value) }
        }
    }

/**
 * Runs block immediately rather than through onSetup, and skips it entirely off the client.
 */
public fun clientOnly(block: () -> Unit) {
    if (Platform.isLoading(Environment.CLIENT)) block.invoke()
}
