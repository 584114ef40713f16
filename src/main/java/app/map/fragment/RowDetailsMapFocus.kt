package app.map.fragment

import geo.camera.ReportItem
import geo.map.GeoPosition
import ru.fennenia.skif.core.map.MapFocus

/** The selected row's marker position, or null. */
internal val MapFocus.geoPosition: GeoPosition? get() = position

/** The bounds of the highlighted track (or of all tracks), or null. */
internal val MapFocus.track: ReportItem? get() = bounds

/** Centers the map above the sheet on the focused row's position. */
internal suspend fun showGeoPosition(fragment: RowDetailsBottomSheetFragment, position: GeoPosition?) {
    position ?: return
    fragment.provider.showGeoPosition(position)
}

/** Fits the map above the sheet to the focused track. */
internal suspend fun showTrack(fragment: RowDetailsBottomSheetFragment, track: ReportItem?) {
    track ?: return
    fragment.provider.showTrack(track)
}
