package app.reports.table

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.activity.ClickDispatcher
import app.chronology.report.Cell
import app.maps.dpToPx
import app.map2.MapView
import app.report.finance.InjectableFragment
import app.reports.tableflow.PrevPageAction
import app.ui.sheet.BottomSheetCallbackDispatcher
import app.ui.sheet.BottomSheetController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evrencoskun.tableview.listener.ITableViewListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mplus.skif_ktz.R
import geo.camera.ReportItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import presentation.reportlist.ReportSelectionAdapter
import ru.fennenia.skif.databinding.FragmentTableReportBinding
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted
import tablereport.TableReportState
import util.date.DateFormats
import kotlin.reflect.KProperty

/**
 * The table report screen (screen type 25 inside TableFlowFragment): one page of the report table
 * in a bottom sheet over the map, with page buttons, a page size menu, sorting by column header,
 * and the toolbar's columns / share / save items. The listeners of this package do the work; this
 * class wires them to the views and renders [TableFlowViewModel.state].
 */
class TableReportFragment : InjectableFragment(R.layout.fragment_table_report, 3) {

    /** Formats a report can be shared in, in the order the share dialog lists them. */
    enum class ExportFormat(private val label: String) {
        Excel("Excel"),
        PDF("PDF"),
        Word("Word");

        /** Text of the format in the share dialog. */
        fun getTitle(): String = label
    }

    val binding by viewBinding(FragmentTableReportBinding::bind)
    // Shared with the row slider and pager over the map, which open from a row of this table.
    val viewModel: TableFlowViewModel by activityViewModels()

    /** The state the bottom sheet last reached; null until it first changes. */
    var savedSheetState: Int? = null

    private var tableAdapter: ReportSelectionAdapter? = null
    private var progressJob: Job? = null

    /**
     * Fits the report's track (its bounds [item]) into the map around the sheet, with a margin of
     * 32dp on each side.
     */
    fun setMapPadding(item: ReportItem) {
        val mapView = MapFragmentLocator(this).invoke() as? MapView ?: return
        mapView.showBounds(item, true, 32.dpToPx())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.inflateMenu(R.menu.menu_table_report)
        // Columns, share and save are handled by the shared menu listener for this screen.
        binding.toolbar.setOnMenuItemClickListener(TableReportMenuListener(this))

        binding.btnNextPage.setOnClickListener(ClickDispatcher(12, this))
        binding.btnPrevPage.setOnClickListener { PrevPageAction(viewModel)() }
        val goToPage = GoToPageClickHandler(this)
        binding.btnCurrentPage.setOnClickListener { goToPage.invoke(it) }

        (binding.menu.editText as? AutoCompleteTextView)?.apply {
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, SortPageSizes.PAGE_SIZES))
            onItemClickListener = SortItemClickListener(this@TableReportFragment)
        }

        val adapter = ReportSelectionAdapter()
        tableAdapter = adapter
        binding.table.setAdapter(adapter)
        binding.table.tableViewListener = TableClicks(adapter)

        val behavior = BottomSheetBehavior.from<View>(binding.bottomSheet)
        val controller = BottomSheetController(behavior)
        @Suppress("UNCHECKED_CAST")
        (controller.callbacks as MutableList<Any>).add(TableReportSheetCallback(this))
        behavior.addBottomSheetCallback(BottomSheetCallbackDispatcher(controller))

        launchOnStarted {
            viewModel.state.collectLatest { render(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tableAdapter = null
        progressJob = null
    }

    private fun render(state: TableReportState) {
        // The progress shows (and hides) only after a short delay, so quick loads do not flicker.
        progressJob?.cancel()
        progressJob = launchOnStarted { showProgressAfterDelay(state.isLoading) }

        binding.btnCurrentPage.text = getString(R.string.table_report_page, state.currentPage + 1, state.maxPages + 1)
        binding.btnPrevPage.isEnabled = state.currentPage > 0
        binding.btnNextPage.isEnabled = state.currentPage < state.maxPages
        (binding.menu.editText as? AutoCompleteTextView)?.setText(state.pageSize.toString(), false)

        val table = state.data?.report?.table ?: return
        binding.name.text = table.reportName
        binding.date.text = DateFormats.formatDate(table.dateFrom, "dd.MM.yy HH:mm") + " - " +
            DateFormats.formatDate(table.dateTo, "dd.MM.yy HH:mm")

        val adapter = tableAdapter ?: return
        // The header click handler reads the headers from the adapter's items.
        adapter.items.clear()
        adapter.items.addAll(table.colHeaders)
        adapter.setAllItems(table.colHeaders, table.rows, table.rows.map { row -> row.cells as List<Cell> })
    }

    /** A tap on a row (its header or any cell) opens that row on the map; a column header sorts. */
    private inner class TableClicks(adapter: ReportSelectionAdapter) : ITableViewListener {
        private val openRow = PageNumberHandler(this@TableReportFragment)
        private val sortColumn = ColumnHeaderClickHandler(adapter, this@TableReportFragment)

        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
            openRow.invoke(row)
        }

        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
            openRow.invoke(row)
        }

        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
            sortColumn.invoke(column)
        }

        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        override fun onColumnHeaderDoubleClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
        override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
    }

    companion object {
        /** The delegated properties of this screen (binding, then view model). */
        @JvmField
        val propertyDelegates: Array<KProperty<Any?>> = arrayOf(
            TableReportFragment::binding,
            TableReportFragment::viewModel,
        )
    }
}
