package app.chart

import app.chart2.ChartState
import app.chart2.FigureButton
import app.chart3.ChartColors
import app.chronology.report.ChartReport
import app.chronology.report.Figure

/** The loaded chart report, or null while none is loaded. */
val ChartState.report: ChartReport? get() = chart

/** Whether the shown report has been saved already. */
val ChartState.isSaved: Boolean get() = saved

/** A copy of this button with the given fields replaced. */
fun FigureButton.copy(
    isChecked: Boolean = this.isChecked,
    color: Int = this.checkedColor,
    figure: Figure = this.figure,
): FigureButton = FigureButton(isChecked, color, figure)

/**
 * Colour of the figure with [key]: the first call for a key takes the next palette colour (wrapping
 * round the palette), later calls for the same key return the same colour.
 */
@Suppress("UNCHECKED_CAST")
fun ChartColors.getColor(key: String): Int {
    val colors = cache as MutableMap<String, Int>
    return colors.getOrPut(key) {
        val color = palette[colorIndex % palette.size]
        colorIndex++
        color
    }
}
