package geo.camera

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import geo.map.GeoPosition

/**
 * A rectangle on the map given by its north-east and south-west corners: the camera bounds of a
 * track, a shape or the visible region. Java code reads the corners as fields under both
 * spellings (northeast / northEast).
 */
data class ReportItem(
    @JvmField val northeast: GeoPosition,
    @JvmField val southwest: GeoPosition
) {
    @JvmField
    val northEast: GeoPosition = northeast

    @JvmField
    val southWest: GeoPosition = southwest

    /** Collects points and builds the smallest bounds holding all of them. */
    class Builder {
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()

        fun include(point: LatLng): Builder {
            builder.include(point)
            return this
        }

        fun include(point: GeoPosition): Builder = include(LatLng(point.lat, point.lon))

        /** Throws IllegalStateException when no point was included, as LatLngBounds.Builder does. */
        fun build(): ReportItem {
            val bounds = builder.build()
            return ReportItem(
                GeoPosition(bounds.northeast.latitude, bounds.northeast.longitude),
                GeoPosition(bounds.southwest.latitude, bounds.southwest.longitude)
            )
        }
    }
}
