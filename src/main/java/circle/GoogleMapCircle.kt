/*
 * Shows a Google Maps Circle as a MapCircle, reading its centre and radius from the circle on each
 * access.
 */
package circle

import com.google.android.gms.maps.model.Circle
import geo.map.GeoPosition

class GoogleMapCircle(private val circle: Circle) : MapCircle {
    override val center: GeoPosition
        get() = GeoPosition(circle.center.latitude, circle.center.longitude)
    override val radius: Double
        get() = circle.radius

    override fun remove() = circle.remove()
}
