/*
 * Saves the current report through the table interactor, setting saveLoading before the save and
 * clearing it after, and shows a toast telling whether a file came back.
 */
package app.reports.tableflow

import androidx.lifecycle.viewModelScope
import app.maps.getStringById
import app.maps.showToast
import com.mplus.skif_ktz.R
import kotlinx.coroutines.launch
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class SaveReportAction(private val viewModel: TableFlowViewModel) {

    suspend operator fun invoke() {
        viewModel.viewModelScope.launch {
            UpdateSaveLoadingAction(viewModel, true)()
        }
        val file = viewModel.tableInteractor.saveReport()
        // A null file from saveReport counts as failure and picks the error string.
        val message = if (file != null) {
            getStringById(R.string.report_saved)
        } else {
            getStringById(R.string.report_save_error)
        }
        showToast(message)
        viewModel.viewModelScope.launch {
            UpdateSaveLoadingAction(viewModel, false)()
        }
    }
}
