package polygon

import android.graphics.Color
import geo.map.GeoPosition

/** What a polygon looks like, with an optional label. */
data class MapPolygonOptions(
    var points: List<GeoPosition> = emptyList(),
    var fillColor: Int = Color.TRANSPARENT,
    var strokeColor: Int = Color.BLACK,
    var strokeWidth: Float = 1f,
    var title: String? = null
)
