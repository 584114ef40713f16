package app.reports

import app.repository3.TrackTypes
import app.repository3.TrackTypes.GeozoneId
import app.repository3.TrackTypes.GroupId
import app.repository3.TrackTypes.UnitId
import java.util.Date

/**
 * A track request for the given period and objects, with named and default arguments; the
 * defaults are those of TrackTypes.TrackRequestParam (zoom 15, no forced group request, no
 * display name).
 */
internal fun TrackRequestParam(
    dateFrom: Date,
    dateTo: Date,
    units: List<UnitId>? = null,
    groups: List<GroupId>? = null,
    geozones: List<GeozoneId>? = null,
    zoom: Int = 15,
    forceRequestGroup: Boolean = false,
    displayName: String? = null,
): TrackTypes.TrackRequestParam = TrackTypes.TrackRequestParam(
    dateFrom, dateTo, units, groups?.let { ArrayList(it) }, geozones?.let { ArrayList(it) },
    zoom, forceRequestGroup, displayName, 0
)
