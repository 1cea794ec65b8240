package uwu.serenity.kritter.utils.composition

/**
 * Composes two functions: the result applies [g] first, then [f].
 */
fun <A, B, C> compose(f: (B) -> C, g: (A) -> B): (A) -> C = { f(g(it)) }
