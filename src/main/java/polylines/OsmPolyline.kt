/*
 * Adapts an osmdroid Polyline overlay to MapPolyline, reading its actual points into GeoPositions
 * on each call.
 */
package polylines

import geo.map.GeoPosition
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline

class OsmPolyline(private val polyline: Polyline, private val mapView: MapView) : polyline.MapPolyline {
    override val points: List<GeoPosition>
        get() = polyline.actualPoints.map { GeoPosition(it.latitude, it.longitude) }

    override fun remove() {
        // Closed first, so no info window stays open for a line no longer on the map.
        polyline.infoWindow?.close()
        mapView.overlays.remove(polyline)
        mapView.invalidate()
    }
}
