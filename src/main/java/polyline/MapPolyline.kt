package polyline

import geo.map.GeoPosition

/** A line drawn on the map. */
interface MapPolyline {
    val points: List<GeoPosition>
    fun remove()
}
