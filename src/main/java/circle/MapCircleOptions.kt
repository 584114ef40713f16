package circle

import android.graphics.Color
import geo.map.GeoPosition

/** What a circle looks like: centre, radius in metres, colours and an optional label. */
data class MapCircleOptions(
    var center: GeoPosition,
    var radius: Double,
    var fillColor: Int = Color.TRANSPARENT,
    var strokeColor: Int = Color.BLACK,
    var strokeWidth: Float = 1f,
    var title: String? = null
)
