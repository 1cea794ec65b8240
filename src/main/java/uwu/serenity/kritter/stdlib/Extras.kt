package uwu.serenity.kritter.stdlib

import net.minecraft.class_2960
import net.minecraft.class_3414
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.builders.GenericBuilder
import uwu.serenity.kritter.api.entry.RegistryEntry
import uwu.serenity.kritter.internal.ExperimentalKritterAPI
import uwu.serenity.kritter.utils.camelToSnakeCase
import kotlin.properties.PropertyDelegateProvider

// Without a range the sound event is created through method_47908, with a range through method_47909.
public inline fun Registrar<class_3414>.sound(name: String, range: Float? = null, builder: (GenericBuilder<class_3414, class_3414>.() -> Unit) = {}): RegistryEntry<class_3414> =
    GenericBuilder<class_3414, class_3414>(name, this, callback) {
        // The namespace always comes from the registrar's manager; the caller supplies only the
        // path.
        val location = class_2960(manager.namespace, name)
        // Only a null range takes the unranged path, so an explicit range of 0 still goes through
        // method_47909.
        range?.let { class_3414.method_47909(location, it) } ?: class_3414.method_47908(location)
    }.apply(builder).register()

// Registers a sound named after the delegated property, converted to snake case.
@ExperimentalKritterAPI
public val Registrar<class_3414>.sound: PropertyDelegateProvider<Any?, RegistryEntry<class_3414>>
    get() = PropertyDelegateProvider { _, property ->
        sound(property.name.camelToSnakeCase())
    }
