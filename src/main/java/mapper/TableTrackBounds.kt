package mapper

import app.chronology.report.TableTrack
import geo.camera.ReportItem

/**
 * The smallest map rectangle holding every track of the table report and the selected row's
 * marker, or null when there is nothing to show.
 */
fun TableTrack.toReportItem(): ReportItem? {
    val builder = ReportItem.Builder()
    var empty = true
    tracks?.forEach { data ->
        data.track?.bounds?.let {
            builder.include(it.northeast).include(it.southwest)
            empty = false
        }
    }
    marker?.position?.let {
        builder.include(it)
        empty = false
    }
    return if (empty) null else builder.build()
}
