/*
 * Shows a horizontal, snapping strip of days for one unit, with the unit's name and icon above it
 * and a pager built on the same day adapter. The view model belongs to the parent fragment, so the
 * days and unit come from state shared with it. Flows are collected only while started. Each new
 * days value replaces the adapter's data, and ScrollToSelectedItem runs after pages update. The
 * layout manager, side padding and pager are set once, on the recycler's first layout, because
 * they need its measured width.
 */
package chronology

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.calendar.DateItem
import app.maps.dpToPx
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.decoration.SpacingItemDecoration
import ru.fennenia.skif.util.extenstions.lifecycleAware
import iconify.UnitIconsKt.loadUnitIcon
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentChronologyBinding
import ru.fennenia.skif.databinding.ItemChronologyDayBinding
import ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel
import app.chronology.ChronologyPagerAdapter
import ru.fennenia.skif.util.extenstions.launchOnStarted
import app.adapter.DelegatingAdapter

class ChronologyFragment : ChronologyFragmentBase() {

    val binding by viewBinding(FragmentChronologyBinding::bind)
    /**
     * Day cells are inflated as ItemChronologyDayBinding and bound by ChronologyDayItemDelegate,
     * and ChronologyDiffCallback decides which items changed between submissions.
     */
    val daysAdapter by lifecycleAware {
        DelegatingAdapter<DateItem>(
            ChronologyDiffCallback(),
            adapterDelegateViewBinding<DateItem, DateItem, ItemChronologyDayBinding>(
                { layoutInflater, parent -> ItemChronologyDayBinding.inflate(layoutInflater, parent, false) },
                block = ChronologyDayItemDelegate(this),
            ),
        )
    }
    private val pagerAdapter by lifecycleAware { ChronologyPagerAdapter(daysAdapter, this) }
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * hosted inside another one.
     */
    val viewModel: ChronologyViewModel by viewModels(ownerProducer = { requireParentFragment() })
    @JvmField
    var lastItemPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a fresh start; after recreation getInt gives 0 if the key was never written.
        lastItemPosition = savedInstanceState?.getInt(LAST_ITEM_POSITION_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        lastItemPosition?.let {
            outState.putInt(LAST_ITEM_POSITION_KEY, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.daysRecycler) {
            adapter = daysAdapter
            clipToPadding = false
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            addItemDecoration(SpacingItemDecoration(12.dpToPx()))
        }
        LinearSnapHelper().attachToRecyclerView(binding.daysRecycler)
        daysAdapter.addOnPagesUpdatedListener(ScrollToSelectedItem(this))
        launchOnStarted {
            launch {
                // collectLatest cancels a submit still in progress when a newer value arrives.
                viewModel.days.collectLatest { daysAdapter.submitData(it) }
            }
            launch {
                viewModel.unit.filterNotNull().collectLatest { unit ->
                    binding.name.text = unit.name
                    loadUnitIcon(unit, binding.ivIcon)
                }
            }
        }
        binding.daysRecycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removed first, so this setup runs only on the first layout, once the width is
                // known. For example, a recycler 1080 px wide with 55dp at 165 px gets 540 − 165 =
                // 375 px of padding on each side.
                view.removeOnLayoutChangeListener(this)
                // Side padding lets the first and last days scroll to the center
                binding.daysRecycler.setPadding(
                    binding.daysRecycler.width / 2 - 55.dpToPx(),
                    binding.daysRecycler.paddingTop,
                    binding.daysRecycler.width / 2 - 55.dpToPx(),
                    binding.daysRecycler.paddingBottom,
                )
                // Reverse layout puts position 0 at the end side, so later days extend toward the
                // start.
                binding.daysRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
                // Set during a layout pass, whose end drops the new manager's request to lay out the days: ask again after it.
                binding.daysRecycler.post { binding.daysRecycler.requestLayout() }
                // The pager adapter is built from daysAdapter, so it pages through the same items,
                // and turning clipping off lets neighbouring pages draw beside the current one.
                with(binding.pager) {
                    adapter = pagerAdapter
                    clipToPadding = false
                    clipChildren = false
                    addOnPageChangeListener(ChronologyPageChangeListener(this@ChronologyFragment))
                    setPageTransformer(false, ChronologyPageTransformer())
                }
            }
        }
        )
    }

    companion object {
        /** Delegated-property table read (unused) by the Java helpers of this screen. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
        /**
         * Bundle key for lastItemPosition, written only when a position is set.
         */
        private const val LAST_ITEM_POSITION_KEY = "last_item_position_key"
    }
}
