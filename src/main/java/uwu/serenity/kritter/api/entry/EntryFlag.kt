/*
 * Interns flags by identifier: of returns one shared instance for equal ids, and a flag nobody
 * still references may be collected and later rebuilt.
 */
package uwu.serenity.kritter.api.entry

import com.google.common.collect.MapMaker
import net.minecraft.class_2960

/**
 * flag of a [RegistryEntry]
 */
class EntryFlag private constructor(val id: class_2960) {

    companion object {
        private val FLAG_INTERN_MAP: MutableMap<class_2960, EntryFlag> = MapMaker().weakValues().makeMap<class_2960, EntryFlag>()

        fun of(id: class_2960): EntryFlag = FLAG_INTERN_MAP.getOrPut(id) { EntryFlag(id) }
    }

}
