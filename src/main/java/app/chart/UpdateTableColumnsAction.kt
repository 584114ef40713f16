/*
 * Hands the extra columns to the chart interactor, which returns a Result. A failure is shown as a
 * toast; success needs nothing more here.
 */
package app.chart

import presentation.reportstate.showToastOnException
import ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel
import ru.fennenia.skif.model.ColumnHolder

suspend fun updateTableColumnsAction(
    chartViewModel: ChartViewModel,
    additionalColumns: List<ColumnHolder>
) {
    chartViewModel.chartInteractor
        .updateWithNewColumns(additionalColumns)
        .onFailure { showToastOnException(it) }
}
