package circle

import geo.map.GeoPosition

/** A circle drawn on the map. */
interface MapCircle {
    val center: GeoPosition
    val radius: Double
    fun remove()
}
