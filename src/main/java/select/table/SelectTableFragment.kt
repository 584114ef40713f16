/*
 * Shows a searchable list of template tables and passes the chosen one to the report flow. On view
 * creation it builds a filterable adapter that reports taps back to this fragment. It also sets up
 * the toolbar's back button and search menu. It then feeds the table view model's UI state into
 * the adapter while the view is started. A tap reads the current menu state and asks the flow view
 * model to request that table.
 */
package select.table

import search.SearchKeys
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.maps.FilterableAdapter
import app.maps.ItemSelectListener
import app.maps.setupFilterableSearch
import app.reports.menu.ReportMenuUiState
import app.reports.util.observeLoadingState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import ui.list.selectionListenerOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.fennenia.skif.databinding.FragmentSelectTemplateBinding
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel
import ru.fennenia.skif.features.reports_feature.presentation.menu.pick_table.SelectTableViewModel
import ru.fennenia.skif.model.RecyclerItem
import ru.fennenia.skif.model.TemplateTable
import ru.fennenia.skif.util.extenstions.applyInsets
import ru.fennenia.skif.util.extenstions.requireMainFlowFragment

import ui.decoration.DividerItemDecoration

class SelectTableFragment : SelectTableBaseFragment(), ItemSelectListener {

    private val binding by viewBinding { f: SelectTableFragment -> FragmentSelectTemplateBinding.bind(f.requireView()) }
    private val selectTableViewModel by viewModels<SelectTableViewModel>()
    /**
     * Created in onViewCreated and nulled in onDestroyView, so it lives only as long as the view.
     */
    private var adapter: FilterableAdapter<List<RecyclerItem>>? = null
    /**
     * Scoped to the main flow fragment, so its state is shared with the report menu screen.
     */
    private val reportMenuViewModel by viewModels<ReportMenuViewModel>({ requireMainFlowFragment() })
    private val reportFlowViewModel by viewModels<ReportFlowViewModel>(::requireParentFragment)


    override fun onItemSelected(item: RecyclerItem, filterTarget: String?) {
        // Assumes every list item is a TemplateTable; any other item type throws here.
        val table = item as TemplateTable
        val menuState = (reportMenuViewModel.container.stateFlow.value as ReportMenuUiState).menuState

        // Runs in the table view model's scope, so the request keeps going if the view is
        // destroyed first.
        selectTableViewModel.viewModelScope.launch {
            withContext(Dispatchers.Default) {
                reportFlowViewModel.requestTable(table.id, menuState)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flow view model outlives this view, so its loading flag is reset on teardown.
        reportFlowViewModel.setLoading(isLoading = false)
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FilterableAdapter(selectionListenerOf(this))

        applyInsets()
        SearchKeys.logScreen("SelectTableFragment")


        binding.toolbar.apply {
            setTitle(getString(R.string.choose_table))
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }


            inflateMenu(R.menu.search_menu)
            adapter?.let {
                setupFilterableSearch(binding.toolbar.menu, this@SelectTableFragment.resources, it)
            }
        }
        binding.templates.apply {
            // Qualified so the RecyclerView gets the fragment's adapter, not its own property.
            adapter = this@SelectTableFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        observeLoadingState(reportFlowViewModel)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each STARTED, and collectLatest drops a list still being
            // handled when a newer one arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectTableViewModel.uiState.collectLatest {
                    adapter?.setItems(it as List<RecyclerItem>?)
                }
            }
        }
    }

    companion object
}
