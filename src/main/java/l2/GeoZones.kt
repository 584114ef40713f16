package l2

import app.geozone2.GeoZoneType
import geo.map.GeoPosition
import ru.fennenia.skif.model.GeoZone
import kotlin.math.ln
import kotlin.math.max

/** Pixels a zone must span before it is drawn (on the 256-px-tile zoom scale). */
private const val MIN_VISIBLE_PX = 8.0

/** The map's deepest zoom level; zones are drawn up to it. */
private const val MAX_MAP_ZOOM = 21f

/** The geometry of the zone as positions; each entry is [lat, lon] as elsewhere in the API. */
fun GeoZone.positions(): List<GeoPosition> =
    geometry.orEmpty().filter { it.size >= 2 }.map { GeoPosition(it[0], it[1]) }

/**
 * The shape of the zone by its type key (circle, line, polygon; any other key is a point).
 * A circle is centred on its first point with the zone width as radius in metres. Null when the
 * zone has no usable geometry for its type.
 */
fun GeoZone.toGeoZoneType(): GeoZoneType? {
    val points = positions()
    if (points.isEmpty()) return null
    return when (type?.key) {
        "circle" -> GeoZoneType.Circle(points.first(), width ?: 0.0, this)
        "line" -> if (points.size < 2) null else GeoZoneType.Line(points, this)
        "polygon" -> if (points.size < 3) null else GeoZoneType.Polygon(points, this)
        else -> GeoZoneType.Point(points.first(), this, null)
    }
}

/**
 * The lowest zoom at which the zone is drawn: the zoom where its larger side spans
 * MIN_VISIBLE_PX pixels (a circle counts its diameter). Points and zones without geometry
 * are drawn at every zoom (0).
 */
fun GeoZone.minZoom(): Float {
    val points = positions()
    if (points.isEmpty()) return 0f
    var extentDeg = max(
        points.maxOf { it.lat } - points.minOf { it.lat },
        points.maxOf { it.lon } - points.minOf { it.lon }
    )
    if (type?.key == "circle") extentDeg = 2 * (width ?: 0.0) / 111_320.0
    if (extentDeg <= 0.0) return 0f
    // a 360-degree world is 256 * 2^zoom pixels wide
    val zoom = ln(MIN_VISIBLE_PX * 360.0 / (256.0 * extentDeg)) / ln(2.0)
    return zoom.coerceIn(0.0, MAX_MAP_ZOOM.toDouble()).toFloat()
}

/** The highest zoom at which the zone is drawn: the map's deepest zoom. */
fun GeoZone.maxZoom(): Float = MAX_MAP_ZOOM
