package ru.fennenia.skif.features.reports_feature.presentation.report.chart_report

import androidx.lifecycle.ViewModel
import app.reports.ChartReportInteractor
import app.chart2.ChartState
import app.chart.FigureKey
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
}
