package app.repository

import geo.map.GeoPosition
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.TrackRequest
import track.model.Track
import track.model.TrackData
import track.model.TrackPoint
import track.model.TrackSegment2
import java.util.Date

/*
 * The track model classes are Java, so Kotlin can't call their constructors with named
 * arguments; these builders take the track parts by name, the way the track repository reads
 * them from the server's answer.
 */

/**
 * The track request for the period [from] to [to] (formatted as the server reads dates) of
 * [units], [groups] and [zones], simplified for the map zoom level [precision].
 */
fun TrackRequest(
    units: List<IdHolder>?,
    from: String,
    to: String,
    precision: Int?,
    zones: List<IdHolder>?,
    groups: List<IdHolder>?,
): TrackRequest = TrackRequest(units = units, from = from, to = to, zoom = precision, geozones = zones, groups = groups)

/** One unit's track for the period [col] to [time], named [name]. */
fun TrackData(col: Date, time: Date, name: String?, id: String, track: Track, unit: SkifUnit?): TrackData =
    TrackData(col, time, name, id, unit, track)

/** A track drawn in [color] (null: the segments' own colours) made of [segments]. */
fun Track(segments: List<TrackSegment2>, color: Int?): Track = Track(segments, color)

/** A stretch of track in one speed style, drawn in [color]. */
fun TrackSegment2(color: Int, points: List<TrackPoint>): TrackSegment2 = TrackSegment2(color, points)

/**
 * A point of the track: where the unit was at [time], heading [azimuth] degrees at [speed] km/h.
 * Points from the server carry no duration or colour of their own.
 */
fun TrackPoint(position: GeoPosition, time: Date, azimuth: Float, speed: Double): TrackPoint =
    TrackPoint(position, azimuth, time, speed, null, null)

/** A position given by [latitude] and [longitude] in degrees. */
fun GeoPosition(latitude: Double, longitude: Double): GeoPosition = GeoPosition(latitude, longitude)
