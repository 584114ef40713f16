package app.reports.table

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import app.geozones.coroutines.DialogClickAction
import app.reports.tableflow.SaveReportAction
import app.selection.MultiSelectionDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mplus.skif_ktz.R
import kotlinx.coroutines.launch
import search.SearchKeys
import tablereport.TableReportState

/** Toolbar menu of the table report: save, share (export format picker) and column selection. */
class TableReportMenuListener(private val fragment: TableReportFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The "table" key event is emitted before the save is launched.
        if (itemId == R.id.action_save) {
            SearchKeys.logEvent(SearchKeys.Key.Name("table"))
            val model = fragment.viewModel
            model.viewModelScope.launch { SaveReportAction(model)() }
            return true
        }
        if (itemId == R.id.action_share) {
            // Titles follow the values() order, and the same array goes to the click
            // listener, so the clicked index maps to the right format.
            val exportFormatArr = TableReportFragment.ExportFormat.values()
            val titles = exportFormatArr.map { it.getTitle() }.toTypedArray()
            val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                .setTitle("Поделится отчетом")
            builder.setNegativeButton(R.string.cancel, DialogClickAction(2))
            builder.setItems(titles, SortDialogClickListener(0, exportFormatArr, fragment))
            builder.create().show()
            return true
        }
        if (itemId != R.id.possible_columns) {
            return true
        }
        // Returning false leaves the click unhandled while no table is loaded.
        val table = (fragment.viewModel.state.value as TableReportState).data?.report?.table ?: return false
        val title = fragment.getString(R.string.to_many_columns_for_journal)
        val subtitle = fragment.getString(R.string.select_additional_columns_table)
        val resultHandler = ListResultHandler(fragment)
        MultiSelectionDialog(table.possibleColumns, table.selectedColumns, 6, title, subtitle) { resultHandler.invoke(it) }
            .show(fragment.childFragmentManager, "MultiSelectionDialog")
        return true
    }
}
