/*
 * Handles delete and open actions from the cached report dialog. Delete sends an intent on the
 * fragment's view model that runs the cache removal use case with the report id. Open launches in
 * the view lifecycle scope, reads the report flow view model's value and opens the report from
 * cache inside an intent.
 */
package app.reports.menu

import androidx.lifecycle.lifecycleScope
import app.cachedreport.CachedReportDialogFragment
import app.cachedreport.ReportItemListener
import app.map.state.RemoveReportFromCacheUseCase
import org.orbitmvi.orbit.syntax.simple.intent
import kotlinx.coroutines.launch
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment
import ru.fennenia.skif.model.CachedReport

class ReportMenuListener(
    private val fragment: ReportMenuFragment,
) : ReportItemListener {
    override fun onDelete(
        dialog: CachedReportDialogFragment,
        report: CachedReport,
    ) {
        val viewModel = fragment.viewModel
        viewModel.intent(true) {
            viewModel.flowNavigator.execute(
                RemoveReportFromCacheUseCase.Param(report.id),
            )
        }
    }

    override fun onOpen(
        dialog: CachedReportDialogFragment,
        report: CachedReport,
    ) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = fragment.reportFlowViewModel.value

            viewModel.intent(true) {
                openReportFromCache(viewModel, report)
            }
        }

        // The dialog closes at once, without waiting for the launched coroutine, while delete
        // leaves it open.
        dialog.dismiss()
    }
}
