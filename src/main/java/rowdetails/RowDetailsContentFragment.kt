package rowdetails

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.chronology.report.RowHeader
import app.report.finance.InjectableFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mplus.skif_ktz.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.fennenia.skif.databinding.FragmentRowDetailsContentBinding
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.util.extenstions.launchOnStarted
import tablereport.TableReportState

/**
 * One page of the row details pager: the cells of the table row at the global index given in
 * [INDEX_KEY], grouped by their column groups. The table comes from the view model the table report shares, which
 * turns to the row's page when the page is selected; until that page is loaded the progress shows.
 */
class RowDetailsContentFragment : InjectableFragment(R.layout.fragment_row_details_content, 2) {

    val binding by viewBinding(FragmentRowDetailsContentBinding::bind)

    private val viewModel: TableFlowViewModel by activityViewModels()

    /** The list adapter while the view exists; null before the view is created and after it is destroyed. */
    var adapter: FastItemAdapter<GenericItem>? = null

    private val index by lazy { arguments?.getInt(INDEX_KEY, 0) ?: 0 }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemAdapter = FastItemAdapter<GenericItem>()
        adapter = itemAdapter
        binding.recycler.adapter = itemAdapter
        // The table row items make themselves full span, which needs a staggered grid.
        binding.recycler.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        binding.progress.isVisible = true

        launchOnStarted {
            viewModel.state
                .map { state -> state.rowAt(index) }
                .distinctUntilChanged()
                .collectLatest { shown ->
                    if (shown == null) {
                        binding.progress.isVisible = true
                        return@collectLatest
                    }
                    binding.tvTitle.text = shown.row.objectName ?: shown.row.data.toString()
                    // The items are built off the main thread; the coroutine switches back to
                    // update the views.
                    withContext(Dispatchers.Default) {
                        RowDetailsModelsCoroutine(shown.groups, this@RowDetailsContentFragment, shown.row)
                            .createModels()
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /** A row to show with the column groups of its table. */
    private data class ShownRow(val row: RowHeader, val groups: List<ComplexField>)

    /**
     * The row with global [index], when the loaded page holds it; null while the table or the
     * row's page is loading.
     */
    private fun TableReportState.rowAt(index: Int): ShownRow? {
        if (isLoading || pageSize <= 0) return null
        val table = data?.report?.table ?: return null
        if (index / pageSize != currentPage) return null
        val row = table.rows.getOrNull(index - currentPage * pageSize) ?: return null
        return ShownRow(row, table.groups.orEmpty())
    }

    companion object {
        /** Argument holding the global index of the row to show. */
        const val INDEX_KEY = "index_key"

        fun newInstance(index: Int): RowDetailsContentFragment =
            RowDetailsContentFragment().apply { arguments = Bundle().apply { putInt(INDEX_KEY, index) } }
    }
}
