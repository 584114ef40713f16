/*
 * Adapts an osmdroid projection to MapProjection, converting positions through osmdroid points.
 */
package geo

import android.graphics.Point
import geo.map.GeoPosition
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.Projection

class OsmProjection(private val projection: Projection) : MapProjection {
    /**
     * Null makes osmdroid return a new Point; GeoPoint here is osmdroid's, not the alias.
     */
    override fun toScreenLocation(position: GeoPosition): Point =
        projection.toPixels(GeoPoint(position.lat, position.lon), null)

    override fun fromScreenLocation(point: Point): GeoPosition {
        val geoPoint = projection.fromPixels(point.x, point.y)
        return GeoPosition(geoPoint.latitude, geoPoint.longitude)
    }
}
