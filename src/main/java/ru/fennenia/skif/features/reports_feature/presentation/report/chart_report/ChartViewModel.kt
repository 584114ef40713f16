package ru.fennenia.skif.features.reports_feature.presentation.report.chart_report

import androidx.lifecycle.ViewModel
import app.reports.ChartReportInteractor
import app.chart2.ChartState
import app.chart.FigureKey
import app.chart.removeFigureAction
import app.chart.selectFigureAction
import app.chart2.FigureButton
import app.chronology.report.Figure
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

class ChartViewModel(
    val chartInteractor: ChartReportInteractor,
) : ViewModel(), ContainerHost<ChartState, Nothing> {

    override val container = container<ChartState, Nothing>(
        initialState = ChartState()
    ) {
        intent(true) {
            repeatOnSubscription {
                // A new report cancels handling of the previous one. Reports without a chart are
                // skipped and leave the current state unchanged.
                chartInteractor.report.collectLatest { data ->
                    val chart = data?.chart ?: return@collectLatest
                    // selected figures that the new chart no longer contains
                    val missedFigures = state.selectedFigures.toMutableList()
                    missedFigures.removeAll(
                        chart.figures.map { FigureKey(it.key) }
                    )
                    reduce {
                        // Building a fresh state resets any other fields to their defaults.
                        // Selections survive only if the new chart still has them.
                        ChartState(
                            selectedFigures = state.selectedFigures - missedFigures.toSet(),
                            chart = chart,
                            saved = data.saved
                        )
                    }
                }
            }
        }
    }
    /** Adds [figure] to the selected figures. */
    fun selectFigure(figure: Figure) = intent { selectFigureAction(this, figure) }

    /** Removes [figure] from the selected figures. */
    fun removeFigure(figure: Figure) = intent { removeFigureAction(this, figure) }

    /**
     * The buttons whose figures are drawn: every checked line figure, and the trip (interval)
     * figure, which has no button of its own and is always shown.
     */
    fun visibleButtons(buttons: List<FigureButton>): List<FigureButton> =
        buttons.filter { it.isChecked || it.figure is Figure.IntervalFigure }
}
