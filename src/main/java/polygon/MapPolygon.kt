package polygon

import geo.map.GeoPosition

/** A filled polygon drawn on the map. */
interface MapPolygon {
    val points: List<GeoPosition>
    fun remove()
}
