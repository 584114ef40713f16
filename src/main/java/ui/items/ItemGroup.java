/*
 * Holds an ordered list of entries for one owner, with a selected entry tracked separately; size
 * reports how many entries there are.
 */
package ui.items;

import entry.GroupEntry;

import java.util.ArrayList;

import owner.GroupOwner;

public final class ItemGroup {

    public final ArrayList<GroupEntry> items = new ArrayList<>();

    public GroupOwner owner;

    public GroupEntry selected;

    public final int size() {
        return items.size();
    }

    public ItemGroup(GroupOwner groupOwner) {
        this.owner = groupOwner;
    }
}
