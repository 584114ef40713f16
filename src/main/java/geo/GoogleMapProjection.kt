/*
 * Adapts a Google Maps projection to MapProjection, wrapping each position into a LatLng and back.
 */
package geo

import android.graphics.Point
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import geo.map.GeoPosition

class GoogleMapProjection(private val projection: Projection) : MapProjection {
    /**
     * The imported Google LatLng takes precedence over this package's LatLng alias.
     */
    override fun toScreenLocation(position: GeoPosition): Point =
        projection.toScreenLocation(LatLng(position.lat, position.lon))

    override fun fromScreenLocation(point: Point): GeoPosition {
        val latLng = projection.fromScreenLocation(point)
        return GeoPosition(latLng.latitude, latLng.longitude)
    }
}
