/*
 * Shows the visible map types as a list in a bottom sheet dialog and saves the tapped one as the
 * map type. Rows first appear without sizes. onViewCreated starts MapTypeViewModel.update in
 * viewModelScope, and once the sheet is fully expanded the rows are replaced by each list that
 * selectedMapTypeFlow emits. A tap logs the switch, saves the type through mapRepository and
 * dismisses the sheet.
 */
package maptype

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DelegationAdapter
import app.adapters.binding.ItemDelegate
import search.SearchKeys
import search.SearchKeys.Key.From
import search.SearchKeys.Key.ScreenName
import search.SearchKeys.Key.To
import app.bottomsheet2.BottomSheetShowListener
import app.maps.dpToPx
import app.maps.MapTypesKt.visibleMapTypes
import app.decoration.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.chrisbanes.insetter.applyInsetter
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentMapTypeBinding
import ru.fennenia.skif.features.home_feature.presentation.map_settings.map_type.MapTypeViewModel

internal class MapTypeFragment : UnitSync(), MapTypeClickListener {

    private val binding: FragmentMapTypeBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: MapTypeViewModel by viewModels()

    private val adapter: DelegationAdapter<MapTypeItem> by lazy {
        DelegationAdapter(
            MapTypeDiffCallback(), ItemDelegate(
                MapTypeItemLayout,
                MapTypeItemRenderer(),
                SetupClicksAction(this, this),
                MapTypeItemBinder
            )
        )
    }

    override fun onItemClick(model: MapTypeItem) {
        val mapType = model.type
        // mapState is read before saveMapType, so the event records the type that was in use
        // before the tap.
        SearchKeys.logEvent(
            From(viewModel.mapState.value.name),
            To(mapType.name)
        )
        viewModel.mapRepository.saveMapType(mapType)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(this@MapTypeFragment, 1))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs in onCreateView, so the screen event is logged again whenever the view is
        // recreated.
        SearchKeys.logEvent(ScreenName("MapTypeFragment"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.root) {
            applyInsetter {
                type(statusBars = true) {
                    padding()
                }
            }
        }

        // A null fileSize lets the list show at once; sizes arrive later through
        // selectedMapTypeFlow.
        adapter.items = visibleMapTypes()
            .map { MapTypeItem(it, null) }
            .toList()

        // The context is taken here while the fragment is attached, because the launched update
        // runs in viewModelScope and can outlive this view.
        val context = requireContext()
        viewModel.viewModelScope.launch { viewModel.update(context) }

        // Change animations are switched off below, so a row whose only change is a new size text
        // is rebound without a cross-fade.
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(SpacingItemDecoration(4.dpToPx()))
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            adapter = this@MapTypeFragment.adapter
        }

        // repeatOnLifecycle cancels this block on STOPPED and reruns it on each return to STARTED,
        // so every restart waits for the expanded state again before collecting.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Until this returns, no emitted list is applied, and the rows keep the null sizes
                // set above.
                awaitSheetFullyExpanded()
                viewModel.selectedMapTypeFlow.collectLatest { new ->
                    adapter.items = new
                }
            }
        }
    }

    /**
     * Recomputes the cache sizes shown in the rows, e.g. after a type's cache was deleted. Like the
     * first update, it runs in viewModelScope with the context taken now.
     */
    internal fun refreshSizes() {
        val context = requireContext()
        viewModel.viewModelScope.launch { viewModel.update(context) }
    }

    // Suspends until the bottom sheet callback resumes the continuation.
    private suspend fun awaitSheetFullyExpanded() {
        // The cast holds because onCreateDialog returns a BottomSheetDialog.
        suspendCoroutine<Unit> { continuation ->
            val behavior = (dialog as BottomSheetDialog).behavior
            // BottomSheetShowListener may have expanded the sheet already, then no change follows.
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                continuation.resume(Unit)
                return@suspendCoroutine
            }
            behavior.addBottomSheetCallback(ExpandedStateCallback(behavior, continuation))
        }
    }
}
