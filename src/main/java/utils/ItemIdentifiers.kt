package utils

import com.mikepenz.fastadapter.GenericItem
import common.assignIdentifier

/**
 * Gives this adapter item an identifier derived from [key], so an item built again for the same key
 * is matched with the one already shown when the lists are diffed.
 */
fun GenericItem.autoId(key: String) = assignIdentifier(this, key)
