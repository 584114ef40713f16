package ui.units

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mplus.skif_ktz.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Подключение наблюдателей за состоянием экрана:
 * - состояние всех юнитов, выбран/не выбран,
 * - состояние списка и его сортировки.
 */
class SetupObserversCoroutine(
    private val fragment: UnitsListFragment
) {
    suspend operator fun invoke() {
        // Collection runs only while the view is at least STARTED. It is cancelled on stop and
        // restarted on the next start, so the current state is applied again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            /**
             * Слушаем любые события фильтра UnitsList
             */
            launch {
                // collectLatest drops unfinished work for an older value when a newer one arrives.
                fragment.viewModel.unitsEvents
                    .collectLatest { filterState ->
                        fragment.binding.showAllCheckBox.isChecked = filterState.allShown
                    }
            }

            /**
             * Слушаем состояние сортировки UnitsList
             */
            launch {
                fragment.viewModel.dateFilterState
                    .collectLatest { filterState ->
                        fragment.needsScrollToTop = true
                        // The view model's pager follows the sort. A refresh of the old pager here
                        // raced with it: a diff cut short by the new pager left stale rows shown.
                        fragment.binding.sortButton.apply {
                            text = fragment.getString(filterState.sortState.title)

                            // The arrow points down for descending order and up for ascending
                            // order.
                            val drawableRight = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                if (filterState.descending) {
                                    R.drawable.ic_baseline_arrow_drop_down_24
                                } else {
                                    R.drawable.ic_baseline_arrow_drop_up_24
                                }
                            )
                            // Start and end positions follow layout direction: the sort icon leads
                            // and the arrow trails.
                            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                this,
                                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_baseline_sort_24),
                                null,
                                drawableRight,
                                null
                            )
                        }
                    }
            }
        }
    }
}
