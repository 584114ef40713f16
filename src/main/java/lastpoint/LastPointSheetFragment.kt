/*
 * Shows a unit's last point as a bottom sheet with a two-column list, reading the unit from a view
 * model it shares with its MapParentMarker parent. Once the view is started, it registers the row
 * click hooks and collects the current unit. Each state is passed through throttleLatest(5000L),
 * and every state that has a last point is bound into rows by BindLastPointCoroutine. Once the
 * view is resumed, it waits for the first non-null unit and moves the map focus to that unit's
 * parsed position. The click hooks are cleared when the view is destroyed.
 */
package lastpoint

import search.SearchKeys
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.lastpoint.LastPointCellItem
import app.maps.hideViews
import app.maps.parseLatLng
import bottomsheet.throttleLatest
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mplus.skif_ktz.R
import common.adapterExtension
import ru.fennenia.skif.util.extenstions.lifecycleAware
import geo.map.GeoPosition
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.recyclerview.widget.RecyclerView
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat
import mapfocus.MapFocusHost
import navigation2.DetailsNavigator
import ru.fennenia.skif.databinding.BottomSheetLastPointBinding
import ru.fennenia.skif.features.units_feature.presentation.details.UnitBottomSheetViewModel
import ru.fennenia.skif.util.extenstions.launchOnResumed
import ru.fennenia.skif.util.extenstions.launchOnStarted
import ui.snackbar.MapParentMarker
import ui.snackbar.UnitLastPointState

class LastPointSheetFragment : HiltBaseFragment() {

    @Inject lateinit var coordinator: DetailsNavigator

    val binding: BottomSheetLastPointBinding by viewBinding(BottomSheetLastPointBinding::bind)

    /**
     * The view model's owner is the nearest MapParentMarker parent, so the sheet and that parent
     * share one instance. If no such parent exists, requireNotNull throws the first time viewModel
     * is read.
     */
    val viewModel: UnitBottomSheetViewModel by viewModels(ownerProducer = {
        requireNotNull(findParent<MapParentMarker>())
    })

    private val adapter by lifecycleAware { FastItemAdapter<IItem<*>>() }

    internal val mapFocusRequester by lifecycleAware {
        // This is null when there is no MapFocusHost parent or when that host's mapFocusProvider()
        // returns null.
        findParent<MapFocusHost>()?.mapFocusProvider()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the hooks added in the started block, each of which was built with this
        // fragment.
        adapter.eventHooks.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run after the view is gone, so the adapter state is saved only
        // while a view exists.
        if (view != null) {
            adapter.saveInstanceState(outState)
        }
    }

    private val lastPointState: MutableStateFlow<UnitLastPointState?> = MutableStateFlow(null)
    private val lastPointFlow: StateFlow<UnitLastPointState?> = lastPointState.asStateFlow()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SearchKeys.logEvent(SearchKeys.Key.ScreenName("BottomSheetLastPoint"))

        adapter.adapterExtension().isEnabled = true

        requireContext()

        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The grid has two columns. Header rows and the GPS row return 2, so each fills a
                // whole line. A cell returns 1, so two cells share a line, unless the cell is
                // highlighted; then it returns 2 and sits alone.
                override fun getSpanSize(position: Int): Int = when (adapter.getItemViewType(position)) {
                    R.id.fastadapter_lastpoint_extra_header_item_id -> 2
                    R.id.fastadapter_lastpoint_header_item_id -> 2
                    R.id.fastadapter_lastpoint_section_header_item_id -> 2
                    R.id.fastadapter_lastpoint_cell_item_id -> {
                        // If the item at this position is not a LastPointCellItem, the safe cast
                        // gives null and the cell gets span 1.
                        val item = adapter.getItem(position) as? LastPointCellItem
                        if (item != null && item.highlighted) 2 else 1
                    }
                    R.id.fastadapter_lastpoint_gps_recycler_item_id -> 2
                    else -> -1
                }
            }
        }

        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = null

        launchOnStarted {
            adapter.addEventHook(ShowTrackClickHandler(this@LastPointSheetFragment))
            adapter.addEventHook(FocusHeaderClickHandler(this@LastPointSheetFragment))
            adapter.addEventHook(VideoClickHandler(this@LastPointSheetFragment))

            // The collection runs in a child coroutine, so it proceeds alongside the rest of the
            // started block.
            launch {
                viewModel.currentUnit
                    .throttleLatest(5000L)
                    .collect(::bind)
            }
        }

        launchOnResumed {
            // post defers the work until after the recycler's pending layout. Launching in the
            // view lifecycle scope ties the focus step to the view's life.
            binding.recycler.post {
                viewLifecycleOwner.lifecycleScope.launch { bindUnitPosition() }
            }
        }

        // The saved adapter state is restored last, after the adapter has been attached to the
        // recycler.
        adapter.withSavedInstanceState(savedInstanceState)
    }

    private suspend fun bind(state: UnitLastPointState?) {
        val lastPoint = state?.unit?.lastPoint
        // States that are null, or that have no last point, are skipped, and the progress view
        // stays as it is.
        if (state != null && lastPoint != null) {
            logcat { "bind ${state.unit.datepoint}" }
            hideViews(binding.progress)
            // coroutineScope returns only after everything bindLastPoint launched has finished, so
            // the next state reaches bind only after the current rows are done.
            coroutineScope {
                bindLastPoint(lastPoint, state)
            }
        }
    }

    private suspend fun awaitUnitPosition(): GeoPosition? {
        // Suspends until the first non-null unit arrives. Returns null when that unit has no
        // position or when parseLatLng gives null.
        return viewModel.currentUnit.filterNotNull().first().unit.position?.parseLatLng()
            ?.run { GeoPosition(latitude, longitude) }
    }

    /** The list adapter, typed as the item builders fill it. */
    @Suppress("UNCHECKED_CAST")
    internal val adapter2: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
        get() = adapter as FastItemAdapter<IItem<out RecyclerView.ViewHolder>>

    /** Measured height of the main info row; null until it has been laid out. */
    internal val headerHeight: MutableStateFlow<Int?> = MutableStateFlow(null)

    /** Fills the list with the rows of the last point and the unit's extras. */
    private suspend fun CoroutineScope.bindLastPoint(lastPoint: LastPoint, state: UnitLastPointState) {
        BindLastPointCoroutine(this@LastPointSheetFragment, lastPoint, state).invoke(this)
    }

    /** Moves the map focus to the unit's position (nothing without a focus host). */
    private fun focusOnUnit(location: GeoPosition) {
        FocusOnUnitCoroutine(this, location).invoke()
    }

    /**
     * If no position can be obtained, this returns without moving the focus. Otherwise the focus
     * call is switched to the main dispatcher. The function is internal so that
     * FocusClickCoroutine can call it.
     */
    internal suspend fun bindUnitPosition() {
        val location = awaitUnitPosition() ?: return
        withContext(Dispatchers.Main) {
            focusOnUnit(location)
        }
    }
}
