/*
 * Shows geozone filter sections in a bottom-sheet list and turns the user's choices into a filter
 * request for the geozone list. Once the view is started, each page value from the list view model
 * is passed to the filter view model's loader. Each filter state it emits is drawn into the
 * recycler, but only after the sheet is fully expanded. Save reads the filter view model's current
 * sections, groups the selected values by section kind, sends a GeozoneFilterRequest to the list
 * view model and dismisses; cancel dismisses without sending anything.
 */
package app.geozone3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mplus.skif_ktz.R
import divider.decoration.DividerItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.bottomsheet2.BottomSheetStateListener
import app.maps.dpToPx
import app.maps.setOnDebouncedClickListener
import app.search.GeozoneFilterRequest
import kotlin.coroutines.suspendCoroutine
import ru.fennenia.skif.databinding.FragmentGeozoneFilterBinding
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.features.geozones_feature.presentation.list.filter.GeozoneFilterViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted
import ru.fennenia.skif.util.extenstions.lifecycleAware
import ru.fennenia.skif.util.extenstions.mainFlowViewModel
import model.FilterSection
import model.FilterSection.ColorFilterSection
import model.FilterSection.ShapeFilterSection
import model.FilterSection.TypeFilterSection
import ui.filter.shape.FilterSectionBindingFactory
import ui.filter.shape.FilterSectionInflaterProvider
import ui.filter.shape.GeozoneFilterBinder
import ui.filter.shape.SectionMatcher

class GeozoneFilterBottomSheetFragment : InjectableFragment() {

    companion object {
        /** The fragment's delegated properties (binding), as its Java listeners read them. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val PROPERTIES: Array<kotlin.reflect.KProperty<Any>> =
            arrayOf<kotlin.reflect.KProperty<*>>(GeozoneFilterBottomSheetFragment::binding) as Array<kotlin.reflect.KProperty<Any>>
    }

    val binding by viewBinding(FragmentGeozoneFilterBinding::bind)

    private val filterViewModel: GeozoneFilterViewModel by viewModels()

    private val listViewModel: GeozonesListViewModel by mainFlowViewModel()

    /**
     * Built from filterViewModel so that GeozoneFilterBinder can bind each section row against it,
     * and SectionMatcher picks which rows this delegate handles.
     */
    private val rvAdapter: ListDelegationAdapter<List<FilterSection>> by lifecycleAware {
        ListDelegationAdapter(
            adapterDelegateViewBinding(
                FilterSectionBindingFactory.INSTANCE,
                SectionMatcher(),
                FilterSectionInflaterProvider.INSTANCE,
                GeozoneFilterBinder(filterViewModel),
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
            addItemDecoration(
                DividerItemDecoration(requireContext().getColor(R.color.gray_background), dpToPx(12)).apply {
                    // No divider is drawn after the final section, so the list ends without a
                    // trailing line.
                    drawLastDivider = false
                }
            )
            setOnScrollChangeListener(DividerScrollListener(this@GeozoneFilterBottomSheetFragment, this))
        }

        launchOnStarted {
            launch {
                listViewModel.page
                    .collectLatest { initialFilters ->
                        filterViewModel.viewModelScope.launch {
                            // Launched in the filter view model's own scope, not the collector's,
                            // so collectLatest cancelling on a newer page does not cancel a load
                            // already running; each page value starts its own load.
                            filterViewModel.loadContent(initialFilters)
                        }
                    }
            }
            launch {
                filterViewModel.filterState
                    .collectLatest { state ->
                        // Wait until the bottom sheet is fully expanded before showing content
                        val bottomSheetDialog = dialog as BottomSheetDialog
                        // When the sheet is not yet expanded, this collector suspends until the
                        // listener resumes the continuation, so the progress bar and items stay
                        // unchanged until then.
                        if (bottomSheetDialog.behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                            suspendCoroutine { continuation ->
                                bottomSheetDialog.behavior.addBottomSheetCallback(BottomSheetStateListener(bottomSheetDialog.behavior, continuation))
                            }
                        }

                        binding.progress.visibility = if (state.loading) View.VISIBLE else View.GONE
                        // The whole item list is replaced and fully rebound on every state, with
                        // no diffing between old and new sections.
                        rvAdapter.items = state.items
                        rvAdapter.notifyDataSetChanged()
                    }
            }
        }

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnDebouncedClickListener(500L) {
            // The three sets are typed Any because the selected values come from sections of
            // different kinds and are passed to the request as they are.
            val shapes = mutableSetOf<Any>()
            val colors = mutableSetOf<Any>()
            val types = mutableSetOf<Any>()

            // For each section only the values of its selected options are kept; for example, a
            // colour section with two options where only the first is selected adds just that
            // first value to colors.
            filterViewModel.sections.value.forEach { (section, value) ->
                val selectedValues = value.filter { it.isSelected }.map { it.value }

                // A section matching none of these three kinds adds nothing to the request.
                when (section) {
                    is ColorFilterSection -> colors.addAll(selectedValues)
                    is ShapeFilterSection -> shapes.addAll(selectedValues)
                    is TypeFilterSection -> types.addAll(selectedValues)
                }
            }

            // Kinds with no selection are sent as empty sets, not omitted.
            listViewModel.setFiltersLambda(
                GeozoneFilterRequest(
                    shapes = shapes,
                    colors = colors,
                    types = types,
                )
            )

            dismiss()
        }
    }
}
