package util.date

import android.content.Context
import android.text.format.DateUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Shared date and number formatting. Dates are read and written in the device zone; the server
 * and the local database use the [SERVER_PATTERN] text form.
 */
object DateFormats {

    const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"

    private const val INTERVAL_PATTERN = "dd.MM.yyyy"

    /** General numbers: up to two decimals, no grouping of thousands. */
    @JvmField
    val numberFormat: NumberFormat = DecimalFormat("0.##")

    /** Areas (km² or ha): up to two decimals. */
    @JvmField
    val areaNumberFormat: NumberFormat = DecimalFormat("0.##")

    /** Speeds: up to one decimal. */
    @JvmField
    val speedFormat: NumberFormat = DecimalFormat("0.#")

    /** Values of message columns: up to two decimals. */
    @JvmField
    val format: NumberFormat = DecimalFormat("0.##")

    @JvmStatic
    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = format(date, pattern)

    /**
     * How long ago [date] was, e.g. "5 minutes ago"; dates in the future read as "in ..." the same
     * way.
     */
    @JvmStatic
    fun format(date: DateTime, context: Context): String? = formatRelative(date, context)

    @JvmStatic
    fun formatRelative(date: DateTime, context: Context): String? =
        DateUtils.getRelativeTimeSpanString(
            date.millis,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        )?.toString()

    /** "dd.MM.yyyy – dd.MM.yyyy" for the start and end of [interval]. */
    @JvmStatic
    fun formatInterval(interval: Interval): String =
        format(interval.start.toDate(), INTERVAL_PATTERN) + " – " + format(interval.end.toDate(), INTERVAL_PATTERN)

    /** Reads [SERVER_PATTERN] text; null or unreadable text gives null. */
    @JvmStatic
    fun parse(text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun stringToDate(text: String?): Date? = parse(text)
}
