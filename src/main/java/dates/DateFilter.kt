package dates

import org.joda.time.DateTime

/**
 * A report filter date: a copy of [date] with its millis and chronology, as the report menu
 * state keeps its dates.
 */
fun DateFilter(date: DateTime): DateTime = DateTime(date.millis, date.chronology)
