package uwu.serenity.kritter.api.creative

import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1935

/**
 * Represents the placement of an item in a creative tab.
 */
sealed interface TabPlacement {
    /**
     * Places the item before the given predicate.
     *
     * @property predicate The predicate to check against.
     */
    data class BEFORE(val predicate: (class_1799) -> Boolean) : TabPlacement {
        /**
         * Each constructor wraps its argument in a new lambda, so two placements built from the
         * same stack are not equal as data classes.
         */
        constructor(stack: class_1799) : this({ item: class_1799 -> item == stack })
        // The item is resolved lazily, on the first check
        constructor(item: class_1935) : this(predicate = lazy<class_1792>(item::method_8389).let { lazy -> { it: class_1799 -> it.method_31574(lazy.value) } })
        /**
         * The supplier is not called until the first check, and its stack is then cached for all
         * later checks.
         */
        constructor(supplier: () -> class_1799) : this(predicate = lazy(supplier).let { stack -> { it: class_1799 -> it == stack.value } })
    }

    /**
     * Places the item after the given predicate.
     *
     * @property predicate The predicate to check against.
     */
    data class AFTER(val predicate: (class_1799) -> Boolean) : TabPlacement {
        /**
         * Matches with ==, the same way BEFORE does.
         */
        constructor(stack: class_1799) : this({ item: class_1799 -> item == stack })
        // The item is resolved lazily, on the first check
        constructor(item: class_1935) : this(predicate = lazy<class_1792>(item::method_8389).let { lazy -> { it: class_1799 -> it.method_31574(lazy.value) } })
        constructor(supplier: () -> class_1799) : this(predicate = lazy(supplier).let { stack -> { it: class_1799 -> it == stack.value } })
    }

    /**
     * Places the item at the start of the tab.
     */
    data object START : TabPlacement

    /**
     * Places the item at the end of the tab.
     */
    data object END : TabPlacement
}
