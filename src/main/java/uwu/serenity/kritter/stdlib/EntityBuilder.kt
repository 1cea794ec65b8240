/*
 * Builds an entity type from a factory and a category. Callers can stack extra configuration
 * blocks, which are applied to the type builder before it is finished with an id made from the
 * registrar's namespace and this builder's name.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1311
import net.minecraft.class_1937

import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.builders.Builder
import uwu.serenity.kritter.api.builders.BuilderCallback
import uwu.serenity.kritter.utils.plus

public class EntityBuilder<E : class_1297>(
    name: String,
    owner: Registrar<class_1299<*>>,
    callback: BuilderCallback<class_1299<*>, class_1299<E>>,
    private val category: class_1311,
    private val factory: (class_1299<E>, class_1937) -> E,
) : Builder<class_1299<*>, class_1299<E>>(name, owner, callback) {

    /**
     * Null until settings is first called; later blocks are combined with it through the plus
     * helper.
     */
    private var _settings: (class_1299.class_1300<E>.() -> Unit)? = null

    public fun settings(settings: class_1299.class_1300<E>.() -> Unit) {
        _settings += settings
    }

    /**
     * For example, namespace "mymod" and name "frog" give the id "mymod:frog"; if settings was
     * never called, the configuration step is skipped.
     */
    override fun createEntry(): class_1299<E> = class_1299.class_1300.method_5903(factory, category)
        .apply { _settings?.invoke(this) }
        .method_5905("${owner.manager.namespace}:$name")

}
