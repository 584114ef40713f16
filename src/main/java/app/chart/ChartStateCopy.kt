package app.chart

import app.chart2.ChartState
import app.chronology.report.ChartReport

/** A copy of this chart screen state with the given fields replaced. */
internal fun ChartState.copy(
    selectedFigures: Set<FigureKey> = this.selectedFigures,
    chart: ChartReport? = this.chart,
    saved: Boolean = this.saved,
): ChartState = ChartState(selectedFigures, chart, saved)
