/*
 * Shows a searchable list of report templates and passes the chosen one back to the report menu
 * before leaving the screen. While the view is started, the view model's uiState fills the
 * adapter, and the toolbar search filters that same adapter. A tap on a row reaches
 * onItemSelected, which emits the template into reportMenuState.templateSelection and then
 * navigates back.
 */
package app.hilt.base

import search.SearchKeys
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.maps.FilterableAdapter
import app.maps.ItemSelectListener
import app.maps.setupFilterableSearch
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentSelectTemplateBinding
import ru.fennenia.skif.features.reports_feature.presentation.menu.pick_template.SelectTemplateViewModel
import ru.fennenia.skif.model.RecyclerItem
import ru.fennenia.skif.model.ReportTemplate
import ru.fennenia.skif.util.extenstions.applyInsets
import ui.decoration.DividerItemDecoration
import ui.list.selectionListenerOf

class SelectTemplateFragment : HiltBaseFragment(), ItemSelectListener {
    private val binding by viewBinding(FragmentSelectTemplateBinding::bind)
    private val viewModel by viewModels<SelectTemplateViewModel>()
    /**
     * Lazy, so the search menu and the RecyclerView share this one adapter, which reports row taps
     * to this fragment through onItemSelected.
     */
    private val adapter by lazy { FilterableAdapter(selectionListenerOf(this)) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyInsets()
        SearchKeys.logScreen("SelectTemplateFragment")
        binding.toolbar.title = getString(R.string.choose_template)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.inflateMenu(R.menu.search_menu)
        binding.toolbar.menu.setupFilterableSearch(resources, adapter)

        binding.templates.adapter = adapter
        binding.templates.layoutManager = LinearLayoutManager(binding.templates.context, RecyclerView.VERTICAL, false)

        binding.templates.addItemDecoration(DividerItemDecoration(requireContext()))


        // Tied to the view lifecycle, so collection stops while the view is below STARTED and
        // restarts when it returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    // The unchecked cast trusts uiState to hold RecyclerItem lists, and a null
                    // state is passed to setItems as it is.
                    @Suppress("UNCHECKED_CAST") adapter.setItems(it as List<RecyclerItem>?)
                }
            }
        }
    }

    override fun onItemSelected(item: RecyclerItem, text: String?) {
        // Throws ClassCastException if a row other than a ReportTemplate is selected.
        item as ReportTemplate
        // launch returns at once, so the back navigation below runs without waiting for this emit
        // to finish.
        viewModel.viewModelScope.launch {
            viewModel.reportMenuState.templateSelection.emit(item)
        }
        requireActivity().onBackPressed()
    }
}
