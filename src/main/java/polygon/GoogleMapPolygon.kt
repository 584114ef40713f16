/*
 * Adapts a Google Maps Polygon to MapPolygon; each points read builds a new GeoPosition list.
 */
package polygon

import com.google.android.gms.maps.model.Polygon
import geo.map.GeoPosition

class GoogleMapPolygon(private val polygon: Polygon) : MapPolygon {
    override val points: List<GeoPosition>
        get() = polygon.points.map { GeoPosition(it.latitude, it.longitude) }

    override fun remove() = polygon.remove()
}
