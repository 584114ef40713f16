/*
 * Saves the report through the view model's chart interactor, then shows a toast: the saved
 * message for a non-null result, otherwise the error message.
 */
package app.chart

import app.maps.getStringById
import app.maps.showToast
import com.mplus.skif_ktz.R
import ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel

suspend fun saveReportAction(chartViewModel: ChartViewModel) {
    val result = chartViewModel.chartInteractor.saveReport()

    val message = if (result != null) {
        R.string.report_saved
    } else {
        R.string.report_save_error
    }

    showToast(getStringById(message))
}
