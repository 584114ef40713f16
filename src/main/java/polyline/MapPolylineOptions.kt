package polyline

import android.graphics.Color
import geo.map.GeoPosition

/**
 * What a line looks like. id and zIndex order lines among each other; title is shown as a label.
 */
data class MapPolylineOptions(
    var points: List<GeoPosition> = emptyList(),
    var color: Int = Color.BLACK,
    var width: Float = 1f,
    var zIndex: Int? = null,
    var id: String? = null,
    var title: String? = null
)
