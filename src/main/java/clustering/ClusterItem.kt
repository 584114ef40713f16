package clustering

import android.graphics.drawable.Drawable
import geo.map.GeoPosition

/**
 * One item of a cluster layer as placed on the map: where it is, how it is drawn and the value it
 * stands for. predicate runs when the item is tapped; a true result means the tap was handled.
 */
class ClusterItem<T>(
    val drawable: (() -> Drawable)?,
    val payload: Any?,
    val position: GeoPosition,
    val key: Any,
    val item: T,
    val predicate: ((T) -> Boolean)?,
    val alpha: Float?,
    val tag: String?,
    val anchorX: Float?,
    val anchorY: Float?
) {
    override fun toString(): String = "ClusterItem(key=$key, position=$position, payload=$payload)"
}
