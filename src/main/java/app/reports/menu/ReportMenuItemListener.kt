package app.reports.menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.cachedreport.CachedReportDialogFragment
import com.mplus.skif_ktz.R
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.intent
import presentation.reportstate.loadHeatMapCoroutine
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment

/**
 * Toolbar menu of the report menu: the heat map of the company's tracks (shown on the map, which
 * the flow then returns to) and the saved reports, opened from a dialog.
 */
class ReportMenuItemListener(private val fragment: ReportMenuFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.action_heatmap) {
            val model = fragment.reportFlowViewModel.value
            model.intent { model.loadHeatMapCoroutine(this) }
        }
        if (itemId == R.id.action_open) {
            val reports = MappedReportFlow(fragment.viewModel.container.stateFlow).distinctUntilChanged()
            CachedReportDialogFragment(reports, ReportMenuListener(fragment))
                .show(fragment.childFragmentManager, "CachedReportDialog.tag")
        }
        return true
    }
}
