package cd

import track.model.Track
import track.model.TrackPoint

/** The first point of the first segment that has points, or null for an empty track. */
fun Track.firstPoint(): TrackPoint? = segments.firstOrNull { it.points.isNotEmpty() }?.points?.first()

/** The last point of the last segment that has points, or null for an empty track. */
fun Track.lastPoint(): TrackPoint? = segments.lastOrNull { it.points.isNotEmpty() }?.points?.last()
