package circles

import geo.map.GeoPosition
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon

/** A circle on an osmdroid map, drawn as a polygon around its centre. */
class OsmCircle(
    private val polygon: Polygon,
    private val mapView: MapView,
    override val center: GeoPosition
) : circle.MapCircle {
    override val radius: Double
        get() {
            val first = polygon.actualPoints.firstOrNull() ?: return 0.0
            return org.osmdroid.util.GeoPoint(center.lat, center.lon).distanceToAsDouble(first)
        }

    override fun remove() {
        polygon.infoWindow?.close()
        mapView.overlays.remove(polygon)
        mapView.invalidate()
    }
}
