/*
 * Adapts a Google Maps Polyline to MapPolyline; each points read builds a new GeoPosition list.
 */
package polyline

import com.google.android.gms.maps.model.Polyline
import geo.map.GeoPosition

class GoogleMapPolyline(private val polyline: Polyline) : MapPolyline {
    override val points: List<GeoPosition>
        get() = polyline.points.map { GeoPosition(it.latitude, it.longitude) }

    override fun remove() = polyline.remove()
}
