/*
 * Sets the table's current page, which the page flow in CollectTableAction picks up and loads.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.update
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class GoToPageAction(
    private val viewModel: TableFlowViewModel,
    private val index: Int,
) {

    suspend fun goToPage() {
        // maxPages is itself a valid last index, so only values beyond it or below zero are
        // ignored.
        if (index < 0 || index > viewModel.state.value.maxPages) return

        viewModel.mutableState.update {
            it.copy(
                currentPage = index,
            )
        }
    }
}
