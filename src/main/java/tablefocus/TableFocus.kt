package tablefocus

import geo.camera.ReportItem
import geo.map.GeoPosition

/**
 * What the map should show for the table report: the [bounds] to fit the camera to (the
 * highlighted track, or all tracks of the report) and the [position] of the selected row's
 * marker. Both null means nothing is focused.
 */
data class TableFocus(
    val bounds: ReportItem? = null,
    val position: GeoPosition? = null,
)
