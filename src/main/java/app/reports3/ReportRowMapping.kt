package app.reports3

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import app.chronology.report.DateRange
import app.chronology.report.TableMarker
import geo.map.GeoPosition
import util.date.DateFormats

/**
 * This string when it has text, otherwise what [other] gives (which may be null too).
 */
inline fun String?.notBlankOrElse(other: () -> String?): String? =
    if (isNullOrBlank()) other() else this

/**
 * The period a report row covers (a trip, a stay, a visit): the row's `_date_from` and `_date_to`
 * values, or null when either is missing or not a date.
 */
fun Map<String, Any?>.toDateRange(): DateRange? {
    val from = this["_date_from"]?.toString()?.let(DateFormats::parse) ?: return null
    val to = this["_date_to"]?.toString()?.let(DateFormats::parse) ?: return null
    return DateRange(from, to)
}

/**
 * The map marker of a report row: its position from `_marker_latlon` ([lat, lon]) and its icon
 * key from `_marker_icon`, or the row's chronology event type. The icon drawable is taken from the
 * app's own drawables when one carries that name; otherwise it stays null and the track report
 * renderer loads it from the server. A row without a position gives a marker with no position.
 */
@SuppressLint("DiscouragedApi")
fun Map<String, Any?>.toTableMarker(context: Context): TableMarker {
    val latLon = (this["_marker_latlon"] as? List<*>)
        ?.mapNotNull { it?.toString()?.toDoubleOrNull() }
        ?.takeIf { it.size >= 2 }
    val iconKey = (this["_marker_icon"] ?: this["_type_chronology"])?.toString()
    val drawable = iconKey
        ?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
        ?.takeIf { it != 0 }
        ?.let { ContextCompat.getDrawable(context, it) }
    return TableMarker(latLon?.let { GeoPosition(it[0], it[1]) }, iconKey, drawable)
}
