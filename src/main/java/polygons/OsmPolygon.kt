/*
 * Adapts an osmdroid Polygon overlay to MapPolygon: points come from its actual points, and
 * removal closes its info window, detaches it and redraws.
 */
package polygons

import geo.map.GeoPosition
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon

class OsmPolygon(private val polygon: Polygon, private val mapView: MapView) : polygon.MapPolygon {
    override val points: List<GeoPosition>
        get() = polygon.actualPoints.map { GeoPosition(it.latitude, it.longitude) }

    override fun remove() {
        polygon.infoWindow?.close()
        mapView.overlays.remove(polygon)
        mapView.invalidate()
    }
}
