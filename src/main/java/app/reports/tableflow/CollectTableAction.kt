/*
 * Loads the requested page of the report table and publishes it into the view model's state. Each
 * new table from the interactor resets the page to zero. It then combines the current page index
 * with the stored page size. A change to either one loads that page through the table's paginator
 * and writes the page size, the clamped page and the last page index back to state. The work runs
 * on the default dispatcher, and collectLatest stores the result while clearing the loading and
 * hide flags.
 */
package app.reports.tableflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import app.reports.table.SortPageSizes
import app.prefs.PreferencesManager
import app.prefs.data
import app.chronology.report.TableData
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class CollectTableAction(
    private val viewModel: TableFlowViewModel,
) {
    suspend fun collectTable() {
        // transformLatest cancels the combine still running for the previous table when a new one
        // arrives, so an old table's page never lands after the new one.
        viewModel.tableInteractor.tableData
            .transformLatest { table ->
                viewModel.mutableState.update { it.copy(currentPage = 0) }
                // distinctUntilChanged stops the isLoading and data updates made below from
                // triggering another load of the same page.
                val pageFlow = viewModel.state
                    .map { it.currentPage }
                    .distinctUntilChanged()
                // Stored page size, or the first of the known sizes when none is stored
                val sizeFlow = viewModel.preferencesManager.data
                    .map {
                        it[PreferencesManager.tablePageSizeKey] ?: SortPageSizes.PAGE_SIZES.first()
                    }

                emitAll(
                    combine(
                        pageFlow,
                        sizeFlow
                    ) { index, pageSize ->
                        viewModel.mutableState.update { it.copy(isLoading = true) }
                        // maxPages is the last valid page index, not a count. For example, 45 rows
                        // at 20 per page give 44 / 20 = 2, so pages 0 to 2; with no table or zero
                        // rows, -1 / size truncates to 0.
                        val maxPages = ((table?.report?.table?.maxRows ?: 0) - 1) / pageSize
                        // Only the upper bound is clamped here, so page 5 with maxPages 2 loads
                        // page 2; negative indices are filtered out earlier by GoToPageAction.
                        val currentPage = if (index < maxPages) index else maxPages
                        // A null here reaches collectLatest as data = null, with loading cleared.
                        if (table == null) return@combine null
                        val page = table.paginator.loadPage(
                            page = currentPage,
                            itemsPerPage = pageSize
                        )

                        if (page == null) return@combine null

                        viewModel.mutableState.update {
                            it.copy(
                                pageSize = pageSize,
                                currentPage = currentPage,
                                maxPages = maxPages
                            )
                        }

                        TableData(
                            data = page,
                            paginator = table.paginator
                        )
                    }
                )
            }
            .flowOn(Dispatchers.Default)
            .collectLatest { table ->
                viewModel.mutableState.update {
                    it.copy(
                        isLoading = false,
                        data = table,
                        hide = false
                    )
                }
            }
    }
}
