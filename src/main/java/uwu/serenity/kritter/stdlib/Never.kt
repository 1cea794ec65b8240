/*
 * Block-state predicates that always answer false.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_1922
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_4970

// State predicate that never matches.
public object Never : class_4970.class_4973 {
    /**
     * Generic over T, so one object serves any argument type; the lambda ignores all four
     * arguments.
     */
    public fun <T> withArgument(): class_4970.class_4972<T> =
        class_4970.class_4972<T> { _, _, _, _ -> false }

    override fun test(blockState: class_2680, blockGetter: class_1922, blockPos: class_2338): Boolean =
        false
}
