package app.chart2

import app.chart.FigureKey
import app.chronology.report.ChartReport

/** The chart screen state for [chart], with the figures the user has selected. */
fun ChartState(
    chart: ChartReport?,
    selectedFigures: Set<FigureKey> = emptySet(),
    saved: Boolean = false,
): ChartState = ChartState(selectedFigures, chart, saved)
