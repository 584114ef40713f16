package app.chronology.report

import com.github.mikephil.charting.data.Entry

/** Key of the trip figure: the builder files the trip flags (column "is_trip") under it. */
const val TRIP_FIGURE_KEY = "is_trip"

/** True for the trip figure, which only shades the chart. */
fun Figure.isTrip(): Boolean = key == TRIP_FIGURE_KEY

/** Label of the figure's data set: its key, by which titles, colours and selections are looked up. */
val Figure.label: String get() = key

/** Title shown for the figure (legend, marker): its name, or the key when it has none. */
val Figure.title: String get() = name ?: key

/** Points of the trip flags (y is 0 or 1) over time. */
val Figure.IntervalFigure.entries: List<Entry> get() = trips

/** The trip intervals, each a list of timestamps. */
val Figure.IntervalFigure.values: List<List<Float>> get() = intervals

/** Start of the report period. */
val ChartReport.from get() = dateFrom

/** End of the report period. */
val ChartReport.to get() = dateTo

/** Title of the chart screen: the report's name. */
val ChartReport.title: String? get() = reportName
