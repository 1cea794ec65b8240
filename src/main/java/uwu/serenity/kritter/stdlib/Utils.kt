/*
 * Short accessors for the parts of a class_5321, and conversions from String to class_2561.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_5321

public inline val class_5321<*>.registry: class_2960 get() = method_41185()

public inline val class_5321<*>.location: class_2960 get() = method_29177()

// Shorthand for a translatable component.
public operator fun String.not(): class_2561 = class_2561.method_43471(this)

public fun String.toLiteralComponent(): class_2561 = class_2561.method_43470(this)

/**
 * Makes the same method_43471 call as the `!` operator above.
 */
public fun String.toTranslatableComponent(): class_2561 = class_2561.method_43471(this)
