package uwu.serenity.kritter.internal

@RequiresOptIn("This kritter API is experimental and may change.")
annotation class ExperimentalKritterAPI

annotation class InternalKritterAPI

// Marks members that read the registered entry, so they can't be used while the builder runs.
annotation class NotUsableInBuilder
