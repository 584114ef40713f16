package app.map.overlay

import geo.map.GeoPosition

/** What one polygon of an overlay layer looks like (see OverlayManager.polygon). */
class PolygonSpec {
    var label: String? = null
    var minZoom: Float? = null
    var maxZoom: Float? = null
    var points: List<GeoPosition> = emptyList()

    fun points(points: List<GeoPosition>) {
        this.points = points
    }

    override fun toString(): String = "PolygonSpec(label=$label, points=${points.size})"
}
