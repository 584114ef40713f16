package cd

import com.mikepenz.fastadapter.IItem
import java.util.UUID

/**
 * Gives the item an identifier derived from [key], so the same key yields the same identifier on
 * every bind and the adapter keeps the item's state (expansion, selection) across rebinds.
 */
fun IItem<*>.setStableId(key: String) {
    identifier = UUID.nameUUIDFromBytes(key.toByteArray()).mostSignificantBits
}
