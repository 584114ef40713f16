package common

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import com.mikepenz.fastadapter.expandable.getExpandableExtension

/**
 * The expandable extension of the adapter, registered on first use (items with sub items expand
 * and collapse only once it is registered).
 */
fun <Item : GenericItem> FastAdapter<Item>.adapterExtension(): AdapterExtension<Item> =
    AdapterExtension(getExpandableExtension())

/** Settings of an adapter's expandable extension. */
class AdapterExtension<Item : GenericItem>(val extension: ExpandableExtension<Item>) {
    /** Whether expanding one item collapses the others, so at most one stays expanded. */
    var isEnabled: Boolean
        get() = extension.isOnlyOneExpandedItem
        set(value) {
            extension.isOnlyOneExpandedItem = value
        }
}
