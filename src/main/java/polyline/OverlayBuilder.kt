package polyline

import android.graphics.Color
import app.dashboard.builder.DashboardChartBuilder
import geo.map.GeoPosition

/**
 * What one line of an overlay layer looks like. title identifies the line and orders it by
 * zIndex; label is the text shown along it. scale is the width in whole pixels. A stacked line is
 * drawn over the lines that are not.
 */
class OverlayBuilder {
    var title: String? = null
    var label: String? = null
    var color: Int = Color.BLACK
    var width: Float = 1f
    var scale: Int
        get() = width.toInt()
        set(value) {
            width = value.toFloat()
        }
    var zIndex: Int? = null
    var stacked: Boolean = false
    var minZoom: Float? = null
    var maxZoom: Float? = null

    /** The points of the line, with the text shown at each of them (null for none). */
    var points: List<Point> = emptyList()

    /** A point of a line and the text shown at it. */
    class Point(@JvmField val position: GeoPosition, @JvmField val label: String?)

    fun <T> configureEntries(entries: List<T>, selector: (T) -> GeoPosition) {
        points = entries.map { Point(selector(it), null) }
    }

    fun <T> setPoints(entries: List<T>, mapper: (T) -> GeoPosition) = configureEntries(entries, mapper)

    /**
     * Fills the points through a binder that sets the position (and, if it likes, a label) of a
     * chart point builder for each entry.
     */
    fun <T> points(entries: List<T>, binder: (DashboardChartBuilder.ChartPointBuilder, T) -> Any?) {
        points = entries.map { entry ->
            val point = DashboardChartBuilder.ChartPointBuilder(0)
            binder(point, entry)
            Point(point.point, point.label)
        }
    }

    fun points(positions: List<GeoPosition>) {
        points = positions.map { Point(it, null) }
    }

    override fun toString(): String = "OverlayBuilder(title=$title, points=${points.size})"
}
