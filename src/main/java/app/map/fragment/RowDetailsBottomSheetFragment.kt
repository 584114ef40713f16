/*
 * Shows one table row's details in a bottom sheet over a map and keeps the map focused on that
 * row's position or track. On view creation a row-details pager is attached to the sheet for the
 * row index from the arguments. The sheet is set half-expanded and not draggable. Two paths feed
 * the same focus handler: a focus flow from the shared table view model, and the sheet's own state
 * changes. The handler cancels the previous map move before starting a new one, so only the latest
 * focus is animated.
 */
package app.map.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ru.fennenia.skif.util.extenstions.lifecycleAware

import app.fragments.RowDetailsPagerFragment
import app.map3.MapController
import app.maps.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mplus.skif_ktz.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import ru.fennenia.skif.core.map.BottomSheetMapFocusProvider
import ru.fennenia.skif.core.map.MapFocus
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel
import search.SearchKeys

class RowDetailsBottomSheetFragment : HiltMapFragment() {
    /**
     * The map move currently running; it is replaced each time a new focus is applied.
     */
    private var selectionJob: Job? = null
    private val tableFlowViewModel: TableFlowViewModel by activityViewModels()
    internal val provider: BottomSheetMapFocusProvider by lifecycleAware {
        BottomSheetMapFocusProvider(binding.bottomSheet, binding.coordinator, ParentMapFragmentProvider(this@RowDetailsBottomSheetFragment))
    }
    @JvmField var focusController: MapController? = null

    /**
     * Falls back to row 0 when there are no arguments or the key is missing.
     */
    private val rowIndex by lazy { arguments?.getInt(ARGUMENT_ROW_INDEX, 0) ?: 0 }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SearchKeys.logScreen("RowDetailsBottomSheetFragment")

        childFragmentManager.beginTransaction().add(R.id.bottom_sheet_fragment_container, RowDetailsPagerFragment.newInstance(rowIndex)).commit()
        // Half-expanded at a 0.6 ratio with dragging off, so the sheet stays at that height unless
        // its state is changed in code.
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        behavior.halfExpandedRatio = .6f
        behavior.isDraggable = false
        behavior.isFitToContents = false
        behavior.expandedOffset = dpToPx(8)
        // Clears any callback registered earlier before the callback below is added.
        behavior.setBottomSheetCallback(null)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // sample(500) passes at most one focus per 500 ms, always the latest, so fast
                // selection changes do not queue map moves. The map is left alone while the sheet
                // is fully expanded.
                tableFlowViewModel.state.map { it.focus }.sample(500).collect {
                    if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) onStateChanged(it)
                }
            }
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Coming back to collapsed or half-expanded re-applies the current focus, since
                // focus updates are skipped while the sheet is expanded.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    val focus = tableFlowViewModel.state.value.focus
                    this@RowDetailsBottomSheetFragment.onStateChanged(focus)
                }
                // Fit the content container into the space below the sheet's top edge
                val focusFragmentAnchorHeight = binding.root.height - binding.bottomSheet.top - dpToPx(16)
                binding.bottomSheetFragmentContainer.updateLayoutParams { height = focusFragmentAnchorHeight }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    /**
     * A geo position takes precedence over a track. If the focus has neither, nothing is cancelled
     * and the previous move keeps running.
     */
    private fun onStateChanged(focus: MapFocus) {
        if (null != focus.geoPosition) {
            selectionJob?.cancel()
            selectionJob = viewLifecycleOwner.lifecycleScope.launch {
                showGeoPosition(this@RowDetailsBottomSheetFragment, focus.geoPosition)
            }
        } else if (null != focus.track) {
            selectionJob?.cancel()
            selectionJob = viewLifecycleOwner.lifecycleScope.launch {
                showTrack(this@RowDetailsBottomSheetFragment, focus.track)
            }
        }
    }

    companion object {
        const val ARGUMENT_ROW_INDEX = "arg_row_index"
    }
}
