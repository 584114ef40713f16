package projection

import android.graphics.Point
import geo.MapProjection
import geo.map.GeoPosition

/**
 * Places map positions on the screen for overlap checks: radiusDp is how close (in dp) two
 * points may come before they count as overlapping.
 */
class ProjectionClusterIdFactory(val radiusDp: Int, private val projection: MapProjection) {
    fun screenPoint(position: GeoPosition): Point = projection.toScreenLocation(position)
}
