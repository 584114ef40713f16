/*
 * Lets a drawn marker be moved, restyled (icon, rotation, anchor) in place, or removed.
 */
package marker

import android.graphics.drawable.Drawable
import geo.map.GeoPosition

/** A marker on the map. */
interface MapMarker {
    var position: GeoPosition

    fun setIcon(drawable: Drawable?)

    fun setRotation(rotation: Float)

    fun setAnchor(x: Float, y: Float)

    fun remove()
}
