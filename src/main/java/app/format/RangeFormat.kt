package app.format

import org.joda.time.Interval
import util.date.DateFormats

/** The interval as "start – end" dates, as the report screens show periods. */
fun Interval.formatRange(): String = DateFormats.formatInterval(this)
