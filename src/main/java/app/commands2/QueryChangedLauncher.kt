/*
 * Starts two coroutines that run side by side in the given scope. One watches the adapter's load
 * states and scrolls to the top when a refresh after a query change ends. The other feeds
 * transformed units paging data to the adapter and hides the progress view. The shared
 * queryChanged flag is cleared here after each such scroll.
 */
package app.commands2

import yn.CommandsUnitsFragment

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.commands.newcommand.UnitsPagingCollector
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import ru.fennenia.skif.model.CheckedUnit

/** Запуск сборщиков состояния списка. */
class QueryChangedLauncher(
    private val fragment: CommandsUnitsFragment,
    private val queryChanged: BooleanRef,
) {
    fun launch(scope: CoroutineScope) {
        // Each collector gets its own launch because each suspends while it collects, so one would
        // block the other.
        scope.launch {
            QueryPagingCollector(fragment, queryChanged).collect()
        }
        scope.launch {
            ModelStateCollector(fragment).collect()
        }
    }

    /** Прокрутка к началу списка после обновления при смене запроса. */
    private class QueryPagingCollector(
        private val fragment: CommandsUnitsFragment,
        private val queryChanged: BooleanRef,
    ) {
        suspend fun collect() {
            // When the adapter is null at call time, nothing is collected and the coroutine ends
            // at once.
            fragment.adapter?.loadStateFlow?.collectLatest(QueryScrollReset(fragment, queryChanged)::reset)
        }

        private class QueryScrollReset(
            private val fragment: CommandsUnitsFragment,
            private val queryChanged: BooleanRef,
        ) {
            fun reset(states: CombinedLoadStates) {
                // Waiting for NotLoading makes the scroll land on the new first item; the flag
                // limits it to refreshes caused by a query change.
                if (states.refresh is LoadState.NotLoading && queryChanged.element) {
                    fragment.binding.recycler.scrollToPosition(0)
                    queryChanged.element = false
                }
            }
        }
    }

    /** Заполнение списка данными. */
    class ModelStateCollector(private val fragment: CommandsUnitsFragment) {

        suspend fun collect() {
            val model = fragment.viewModel
            val transform = UnitsPagingCollector(model)::transform
            // When newer PagingData arrives, mapLatest and collectLatest cancel any transform or
            // submit still running.
            model.repository.units().mapLatest(transform).collectLatest(ProgressHider(fragment)::hide)
        }

        class ProgressHider(private val fragment: CommandsUnitsFragment) {

            suspend fun hide(source: PagingData<CheckedUnit>) {
                fragment.binding.progressContainer.visibility = View.GONE
                fragment.adapter?.submitData(source)
            }
        }
    }
}
