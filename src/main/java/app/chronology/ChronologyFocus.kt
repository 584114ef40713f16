package app.chronology

import app.map.focus.FocusRequest
import app.map.focus.MapFocusRequester
import geo.map.GeoPosition
import tablefocus.TableFocus

/**
 * Moves the map to what the chronology shows: the selected event's marker, or else the centre of
 * the highlighted track's bounds. Nothing to focus leaves the map as it is.
 */
internal suspend fun MapFocusRequester.applyFocus(focus: TableFocus) {
    val target = focus.position ?: focus.bounds?.let { bounds ->
        GeoPosition(
            (bounds.northeast.lat + bounds.southwest.lat) / 2,
            (bounds.northeast.lon + bounds.southwest.lon) / 2,
        )
    } ?: return
    applyFocus(FocusRequest(target = target))
}
