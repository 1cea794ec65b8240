/*
 * Supplies predicates that always pass: the object ignores state, getter and position, and
 * withArgument builds a four-argument version that also ignores its extra value.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_1922
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_4970

object Always : class_4970.class_4973 {
    fun <T> withArgument(): class_4970.class_4972<T> = class_4970.class_4972 { _, _, _, _ ->
        true
    }

    override fun test(blockState: class_2680, blockGetter: class_1922, blockPos: class_2338): Boolean = true
}
