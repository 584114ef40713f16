/*
 * Lets the user pick either a unit or a group of units as a report's object, then returns to the
 * previous screen. The radio buttons switch the fragment's own view model between the two object
 * kinds. That view model's current-type flow decides whether its units or its groups list fills
 * the filterable adapter, and the toolbar search filters whichever list is shown. On each start,
 * the first kind is chosen from the report menu view model, which is built with the store and
 * factory returned by the main-flow lambdas. Tapping a row hands it to the view model before
 * navigating back.
 */
package app.reports.pickobject

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import ui.list.selectionListenerOf

import app.maps.FilterableAdapter
import app.maps.ItemSelectListener
import app.maps.setupFilterableSearch
import app.reports.pickobject.ObjectType.Groups
import app.reports.pickobject.ObjectType.Units
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentNewSelectForReportBinding
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel
import ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object.SelectObjectViewModel
import ru.fennenia.skif.model.RecyclerItem
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.UnitsGroup
import ru.fennenia.skif.util.extenstions.MainFlowViewModelFactoryLambda
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda
import ru.fennenia.skif.util.extenstions.applyInsets
import search.SearchKeys
import ui.decoration.DividerItemDecoration

class SelectObjectFragment : UnitSync(), ItemSelectListener {

    private val binding: FragmentNewSelectForReportBinding by viewBinding(
        FragmentNewSelectForReportBinding::bind
    )
    private val model: SelectObjectViewModel by viewModels()
    private val menuModel: ReportMenuViewModel by createViewModelLazy(
        ReportMenuViewModel::class,
        { MainFlowViewModelStoreLambda(this).invoke() as ViewModelStore },
        factoryProducer = { MainFlowViewModelFactoryLambda(this).invoke() as ViewModelProvider.Factory }
    )
    /**
     * The adapter is nullable because it lives from onViewCreated to onDestroyView, and every
     * later use goes through ?. so it does nothing once the view is gone.
     */
    private var adapter: FilterableAdapter<List<RecyclerItem>>? = null

    override fun onItemSelected(item: RecyclerItem, type: String) {
        // The takeIf-and-cast pair gives null for the kind the item is not, so at most one of
        // these two values is non-null.
        val unitSel = item.takeIf { it is SkifUnit } as SkifUnit?
        val groupSel = item.takeIf { it is UnitsGroup } as UnitsGroup?

        if (type == "unit") model.selectObject(unitSel, null)
        else model.selectObject(null, groupSel)

        // Going back right after the selection closes this screen.
        requireActivity().onBackPressed()
    }

    /** Releases the adapter together with the view */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FilterableAdapter(selectionListenerOf(this))
        SearchKeys.logScreen("SelectObjectFragment")
        applyInsets()

        binding.progress.isVisible = false

        binding.recyclerView.apply {
            adapter = this@SelectObjectFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        binding.toolbar.apply {
            title = getString(R.string.choose_units)
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener { onNavigationClick() }
            inflateMenu(R.menu.search_menu)
            // This refers to the fragment's adapter, since a toolbar has no adapter of its own;
            // search is wired only when the adapter exists.
            adapter.takeIf { it != null }?.also {
                menu.setupFilterableSearch(this@SelectObjectFragment.resources, it)
            }
        }

        // Any checked id other than the groups button switches the model to Units.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btn_radio_groups -> model.changeCurrentType(Groups)
                else -> model.changeCurrentType(Units)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This block restarts each time the view reaches STARTED, so the first kind is
            // re-chosen from the menu state on every return to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // The menu state is read once as a snapshot and not collected, so later changes
                // are only picked up on the next start.
                val reportsState = menuModel.container.stateFlow.value

                menuModel.apply {
                    // For example, a current object with a unit selects Units; a null current
                    // object, or one without a unit, selects Groups.
                    if (reportsState.menuState.currentObject?.unit != null) {
                        binding.radioGroup.check(R.id.btn_radio_units)
                        binding.btnRadioUnits.isChecked = true
                        model.changeCurrentType(Units)
                    } else {
                        binding.radioGroup.check(R.id.btn_radio_groups)
                        binding.btnRadioGroups.isChecked = true
                        model.changeCurrentType(Groups)
                    }
                }

                // collectLatest cancels the running units or groups collection when the kind
                // changes, so only one list feeds the adapter at a time.
                model.currentTypeFlow.collectLatest { type ->
                    // The rows of the other kind go first: the list diff compares items of one kind only.
                    adapter?.setItems(emptyList())
                    // Any type other than Units or Groups leaves the list cleared.
                    if (type == Units) {
                        binding.btnRadioUnits.isChecked = true
                        // coroutineScope suspends here until the inner collection ends, which
                        // happens when a new type cancels it.
                        coroutineScope {
                            model.units.collectLatest { units ->
                                adapter?.setItems(units)
                            }
                        }
                    } else if (type == Groups) {
                        binding.btnRadioGroups.isChecked = true
                        coroutineScope {
                            model.groups.collectLatest { groups ->
                                adapter?.setItems(groups)
                            }
                        }
                    }
                }
            }
        }
    }
}
