package common

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.diff.DiffCallback

/**
 * Diff of adapter items: the same item when the identifiers match, unchanged when the items are
 * equal; no partial-change payload.
 */
class ItemDiffCallback : DiffCallback<GenericItem> {
    override fun areItemsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean =
        oldItem.identifier == newItem.identifier

    override fun areContentsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: GenericItem, oldItemPosition: Int, newItem: GenericItem, newItemPosition: Int): Any? =
        null
}

/** Gives [item] an identifier derived from [key], so the same key keeps the same row across updates. */
fun assignIdentifier(item: GenericItem, key: String) {
    item.identifier = key.hashCode().toLong()
}
