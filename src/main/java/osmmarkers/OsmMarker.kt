/*
 * Wraps an osmdroid Marker as a MapMarker, converting positions between GeoPosition and GeoPoint;
 * each change invalidates the map so it is drawn.
 */
package osmmarkers

import android.graphics.drawable.Drawable
import geo.map.GeoPosition
import marker.MapMarker
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/** A marker on an osmdroid map. */
class OsmMarker(private val marker: Marker, private val mapView: MapView) : MapMarker {
    /**
     * Built fresh from the marker on each read.
     */
    override var position: GeoPosition
        get() = GeoPosition(marker.position.latitude, marker.position.longitude)
        set(value) {
            marker.position = GeoPoint(value.lat, value.lon)
            mapView.invalidate()
        }

    override fun setIcon(drawable: Drawable?) {
        marker.icon = drawable
        mapView.invalidate()
    }

    override fun setRotation(rotation: Float) {
        marker.rotation = rotation
        mapView.invalidate()
    }

    override fun setAnchor(x: Float, y: Float) {
        marker.setAnchor(x, y)
        mapView.invalidate()
    }

    override fun remove() {
        // Closed before removal so no info window stays open for a marker that is off the map.
        marker.closeInfoWindow()
        mapView.overlays.remove(marker)
        mapView.invalidate()
    }
}
