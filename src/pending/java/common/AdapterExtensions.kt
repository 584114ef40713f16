package common

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import com.mikepenz.fastadapter.expandable.getExpandableExtension

/**
 * The expandable extension of the adapter, registered on first use (items that have sub items
 * expand and collapse only once it is registered).
 */
fun <Item : GenericItem> FastAdapter<Item>.adapterExtension(): ExpandableExtension<Item> = getExpandableExtension()

/** Whether expanding one item collapses the others, so at most one stays expanded. */
var ExpandableExtension<*>.isEnabled: Boolean
    get() = isOnlyOneExpandedItem
    set(value) {
        isOnlyOneExpandedItem = value
    }
