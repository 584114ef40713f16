package listeners

import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.expandable.ExpandableExtension

/**
 * The click handling that chronology rows forward every click to: the adapter's expandable
 * extension, which expands or collapses a clicked parent row.
 */
typealias ItemClickListener<Item> = ExpandableExtension<Item>

/** Hands the click to the expandable extension; true when it consumed it. */
fun <Item : GenericItem> ItemClickListener<Item>.onItemClick(
    v: View,
    position: Int,
    adapter: FastAdapter<Item>,
    item: Item,
): Boolean = onClick(v, position, adapter, item)
