/*
 * Reloads the adapter's paging data on each emission of the view model's first query params.
 */
package app.commands2

import yn.CommandsUnitsFragment

import kotlinx.coroutines.flow.collectLatest
import ru.fennenia.skif.model.QueryParams

/** Обновление списка при смене параметров запроса. */
class SetupRecyclerCollector(private val fragment: CommandsUnitsFragment) {

    suspend fun setupRecycler() {
        fragment.viewModel.firstQueryParamsFlow.collectLatest(SetupRecyclerRefresher(fragment)::refresh)
    }

    /** @see setupRecycler */
    class SetupRecyclerRefresher(private val fragment: CommandsUnitsFragment) {

        /**
         * queryParams is not read; each emission only triggers refresh, which does nothing while
         * the adapter is null.
         */
        suspend fun refresh(queryParams: QueryParams) {
            fragment.adapter?.refresh()
        }
    }
}
