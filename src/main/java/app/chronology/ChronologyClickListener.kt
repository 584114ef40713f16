/*
 * Handles clicks on chronology rows. The click is first passed to the injected listener. For a
 * ChronologyItem, a coroutine tied to the fragment's view lifecycle finds the enclosing
 * bottom-sheet provider, scrolls the row to the centre and makes it the only selected row. Unless
 * the event is a trip, it then waits for the sheet to reach half-expanded before the view model's
 * event-click handler runs. onBind hooks the click to the whole row's root view.
 */
package app.chronology

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.map.focus.BottomSheetProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension
import bottomsheet.CenteredSmoothScroller
import bottomsheet.SheetStateAwaiter
import bottomsheet.awaitSheetState
import listeners.onItemClick
import chronology.ChronologyEventClickCoroutine
import chronology2.ChronologyItem
import app.chronology.report.EventType
import listeners.ItemClickListener
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.ItemChronologyBinding

class ChronologyClickListener(
    private val clickListener: ItemClickListener<IItem<out RecyclerView.ViewHolder>>,
    private val fragment: ChronologyContentFragment,
    private val selectedHelper: SelectExtension<IItem<out RecyclerView.ViewHolder>>
) :
    ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {

    override fun onClick(
        v: View,
        position: Int,
        adapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
        item: IItem<out RecyclerView.ViewHolder>
    ) {
        clickListener.onItemClick(v, position, adapter, item)
        if (item is ChronologyItem) {
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Walk up the parent fragments until one provides the bottom sheet
                var fr = fragment.parentFragment
                // Stops at the first BottomSheetProvider, or at a fragment with no parent; a null
                // start leaves fr null.
                while (fr !is BottomSheetProvider && fr?.parentFragment != null) {
                    fr = fr.parentFragment
                }
                // With no provider anywhere up the chain, nothing is scrolled or selected.
                val sheetFragment = fr as? BottomSheetProvider ?: return@launchWhenStarted
                val smoothScroller = CenteredSmoothScroller(fragment.requireContext())
                smoothScroller.targetPosition = position
                fragment.binding.recycler.layoutManager?.startSmoothScroll(smoothScroller)
                // Clearing the old selection first keeps exactly one row selected.
                selectedHelper.deselect()
                selectedHelper.select(position)
                // Trip events skip the wait, so their handler starts at once.
                if (item.event.type != EventType.Trips)
                    awaitSheetState(
                        sheetFragment.getBottomSheetBehavior(),
                        BottomSheetBehavior.STATE_HALF_EXPANDED
                    )
                // Runs in the view model's scope, passing the parent's event, or null when the
                // parent is not a ChronologyItem.
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.ChronologyEventClickCoroutine(
                        item.event,
                        (item.parent as? ChronologyItem)?.event
                    )
                }
            }
        }
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is BindingViewHolder<*>) {
            (viewHolder.binding as? ItemChronologyBinding)?.root
        } else {
            // A holder without a binding gets no click hook.
            null
        }
    }
}
