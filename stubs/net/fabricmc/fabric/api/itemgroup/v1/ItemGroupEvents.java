// Stand-in for Fabric API, written from kritter's calls; not shipped in the mod's jar.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;

public final class ItemGroupEvents {
    public static final Event<ModifyEntriesAll> MODIFY_ENTRIES_ALL = new Event<>(listeners -> (group, entries) ->
        listeners.forEach(listener -> listener.modifyEntries(group, entries)));

    public interface ModifyEntriesAll {
        void modifyEntries(class_1761 group, FabricItemGroupEntries entries);
    }
}
