package ol

import geo.camera.ReportItem
import geo.map.GeoPosition
import kotlin.math.cos

/** Builds the map bounds (ReportItem) of geozone shapes. */
object ReportItemFactory {

    /** Metres per degree of latitude (and of longitude at the equator). */
    private const val METRES_PER_DEGREE = 111_320.0

    /**
     * The square bounds around a circle of [radius] metres centred on [center]; the longitude
     * span widens with latitude as the meridians converge.
     */
    fun ofCircle(radius: Double, center: GeoPosition): ReportItem {
        val dLat = radius / METRES_PER_DEGREE
        val cosLat = cos(Math.toRadians(center.lat)).coerceAtLeast(1e-6)
        val dLon = radius / (METRES_PER_DEGREE * cosLat)
        return ReportItem(
            GeoPosition(center.lat + dLat, center.lon + dLon),
            GeoPosition(center.lat - dLat, center.lon - dLon)
        )
    }

    /** The smallest bounds holding all [points]; throws IllegalStateException when there are none. */
    fun ofPoints(points: List<GeoPosition>): ReportItem =
        points.fold(ReportItem.Builder()) { builder, point -> builder.include(point) }.build()
}
