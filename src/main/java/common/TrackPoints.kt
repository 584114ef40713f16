package common

import track.model.Track
import track.model.TrackPoint

/** The first point of the track (of its first segment that has points), or null for an empty track. */
val Track.firstPoint: TrackPoint?
    get() = segments.orEmpty().firstOrNull { !it.points.isNullOrEmpty() }?.points?.first()
