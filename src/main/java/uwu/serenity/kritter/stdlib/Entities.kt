package uwu.serenity.kritter.stdlib

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1309
import net.minecraft.class_1311
import net.minecraft.class_1317
import net.minecraft.class_1826
import net.minecraft.class_1937
import net.minecraft.class_2902
import net.minecraft.class_5132
import net.minecraft.class_7706
import net.minecraft.class_7923
import net.minecraft.class_7924

import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.creative.TabPlacement
import uwu.serenity.kritter.api.entry.RegistryEntry
import uwu.serenity.kritter.internal.LibPlatform

private const val ALPHABET = "abcdefghijklmnopqrstuvwxyz"

public inline fun <E : class_1297> Registrar<class_1299<*>>.entity(
    name: String,
    category: class_1311,
    noinline factory: (class_1299<E>, class_1937) -> E,
    builder: EntityBuilder<E>.() -> Unit,
): RegistryEntry<class_1299<E>> =
    EntityBuilder(name, this, callback, category, factory)
        .also(builder)
        .register()

/**
 * Tab placement ordering spawn eggs by the first letter of their item id.
 */
private fun spawnEggPlacement(name: String): TabPlacement {
    // Only lowercase ASCII letters are found. Any other first character gives -1, and an empty
    // name throws.
    val index = ALPHABET.lastIndexOf(name[0])

    return TabPlacement.BEFORE { stack ->
        val otherName = class_7923.field_41178.method_10221(stack.method_7909()).method_12832()
        // An item whose id starts with a character outside ALPHABET gets -1. It passes only when
        // this egg's own index is also -1.
        ALPHABET.lastIndexOf(otherName[0]) >= index
    }
}

/**
 * Registers the spawn placement of this entity type once it is registered.
 */
public fun <E : class_1308> EntityBuilder<E>.spawnPlacement(
    decorator: class_1317.class_1319,
    heightmap: class_2902.class_2903,
    predicate: class_1317.class_4306<E>,
) {
    onRegister { type -> class_1317.method_20637(type, decorator, heightmap, predicate) }
}


/**
 * Registers the attributes built by [supplier] for this entity type once it is registered.
 */
public fun EntityBuilder<out class_1309>.attributes(supplier: () -> class_5132.class_5133) {
    // supplier is invoked only at registration, not when attributes is called.
    onRegister {
        LibPlatform.registerEntityAttributes(it, supplier())
    }
}

/**
 * Registers a spawn egg item named after this entity, with the given colors.
 */
public fun EntityBuilder<out class_1308>.spawnEgg(
    backgroundColor: Int,
    dotColor: Int,
    builder: ItemBuilder<class_1826>.() -> Unit = {},
) {
    // The egg goes into the sibling item registry, using that registry's callback rather than the
    // entity's.
    val items = owner.sibling(class_7924.field_41197)
    ItemBuilder("${name}_spawn_egg", items, items.callback) {
        // result is read lazily, when the egg needs its entity type. Before the entity is
        // registered it is null, and this throws.
        LibPlatform.spawnEgg({ result!!.value }, it, backgroundColor, dotColor)
    }
        .also { it.creativeTab(class_7706.field_40205, spawnEggPlacement(it.name)) }
        .also(builder)
        .register()
}
