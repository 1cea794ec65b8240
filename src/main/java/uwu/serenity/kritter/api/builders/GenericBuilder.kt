package uwu.serenity.kritter.api.builders

import uwu.serenity.kritter.api.Registrar

/**
 * A builder whose entry is whatever [factory] creates.
 */
class GenericBuilder<R : Any, T : R>(
    name: String,
    owner: Registrar<R>,
    callback: BuilderCallback<R, T>,
    private val factory: () -> T,
) : Builder<R, T>(name, owner, callback) {
    override fun createEntry(): T = factory()
}
