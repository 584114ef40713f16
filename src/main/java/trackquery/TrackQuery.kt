package trackquery

import app.repository3.TrackTypes.TrackRequestParam
import app.repository3.TrackTypes.UnitId
import java.util.Date

/**
 * A request for tracks, turned into the [TrackRequestParam] that the track source loads.
 */
sealed class TrackQuery {

    /** Tracks of [objects] between [from] and [to]. */
    data class ByPeriod(
        val from: Date,
        val to: Date,
        val objects: List<ObjectId>,
    ) : TrackQuery()

    /** One tracked object (unit) by its id. */
    data class ObjectId(val id: String)

    /** The request parameters for this query (default zoom, groups, geozones and display name). */
    fun toRequestParam(): TrackRequestParam = when (this) {
        // Mask 8|16|32|64|128 takes the defaults for groups, geozones, zoom, forceRequestGroup and displayName.
        is ByPeriod -> TrackRequestParam(
            from, to, objects.map { UnitId(it.id) }, null, null, 0, false, null,
            8 or 16 or 32 or 64 or 128
        )
    }
}
