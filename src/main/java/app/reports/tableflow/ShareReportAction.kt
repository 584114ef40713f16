/*
 * Has the interactor's converter build the current report as a file and offers it to other apps
 * with a send intent, raising the share loading flag before and clearing it after. isPdf and
 * isWord go straight into the converter's parameters, which decide the format.
 */
package app.reports.tableflow

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.maps.getStringById
import app.maps.showToast
import app.reports3.ShareExcelUseCase
import com.mplus.skif_ktz.R
import kotlinx.coroutines.launch
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class ShareReportAction(
    private val viewModel: TableFlowViewModel,
    private val isPdf: Boolean,
    private val isWord: Boolean,
    private val context: Context
) {

    suspend operator fun invoke() {
        viewModel.viewModelScope.launch {
            ShareLoadingUpdate(viewModel, true)()
        }
        val tableInteractor = viewModel.tableInteractor
        // With no current state or no request, report stays null and sharing is skipped, yet the
        // loading flag is still cleared below.
        val report = tableInteractor.currentState()?.request?.let { request ->
            tableInteractor.reportConverter.run(
                ShareExcelUseCase.Param(request = request, isPdf = isPdf, isWord = isWord)
            )
        }
        if (report != null && report.exists()) {
            // The authority must match the app's declared FileProvider, read here from a string
            // resource.
            val uri = FileProvider.getUriForFile(context, getStringById(R.string.file_provider_name), report)
            val sendIntent: Intent = Intent(Intent.ACTION_SEND, uri)
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.send_report))
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.report))

            // resolveActivity gives null when no installed activity handles the intent.
            if (sendIntent.resolveActivity(context.packageManager) == null) {
                showToast("No app found to share file ${report.name}")
            } else {
                context.startActivity(sendIntent)
            }
        }
        viewModel.viewModelScope.launch {
            ShareLoadingUpdate(viewModel, false)()
        }
    }
}
