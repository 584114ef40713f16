@file:JvmName("BoundsUtils")

package geometry

import geo.camera.ReportItem
import geo.map.GeoPosition
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

/** Metres in one degree of latitude (and of longitude on the equator). */
private const val METERS_PER_DEGREE = 111_320.0

/** Whether the two rectangles share at least one point (touching edges count). */
fun intersects(bounds: ReportItem, other: ReportItem): Boolean =
    bounds.southWest.lat <= other.northEast.lat && other.southWest.lat <= bounds.northEast.lat &&
        lonOverlaps(bounds.southWest.lon, bounds.northEast.lon, other.southWest.lon, other.northEast.lon)

/** Whether two longitude spans overlap; a span whose west exceeds its east wraps across longitude 180. */
private fun lonOverlaps(aWest: Double, aEast: Double, bWest: Double, bEast: Double): Boolean {
    val aWraps = aWest > aEast
    val bWraps = bWest > bEast
    return when {
        aWraps && bWraps -> true
        aWraps -> bWest <= aEast || aWest <= bEast
        bWraps -> aWest <= bEast || bWest <= aEast
        else -> aWest <= bEast && bWest <= aEast
    }
}

/** The rectangle around a circle of radius metres about center. */
fun circleBounds(radius: Double, center: GeoPosition): ReportItem {
    val dLat = radius / METERS_PER_DEGREE
    // a degree of longitude shrinks with the cosine of the latitude; kept away from zero at the poles
    val dLon = radius / (METERS_PER_DEGREE * max(cos(Math.toRadians(center.lat)), 1e-6))
    return ReportItem(
        GeoPosition(min(center.lat + dLat, 90.0), center.lon + dLon),
        GeoPosition(max(center.lat - dLat, -90.0), center.lon - dLon)
    )
}

/** The smallest rectangle holding all points; throws IllegalStateException for no points. */
fun polylineBounds(points: List<GeoPosition>): ReportItem {
    val builder = ReportItem.Builder()
    points.forEach { builder.include(it) }
    return builder.build()
}
