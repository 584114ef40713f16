/*
 * Selects a row by absolute index and turns highlighting on, moving to that row's page when it
 * differs from the current one.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.update
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class UpdateSelectedRowIndexAction(
    private val viewModel: TableFlowViewModel,
    private val index: Int
) {

    operator fun invoke() {
        val state = viewModel.state.value
        var currentPage = state.currentPage
        val calculatedPage = index / state.pageSize
        // hide is true only on a page change, e.g. index 25 with pageSize 10 gives page 2, so from
        // page 0 currentPage becomes 2.
        val hide = if (calculatedPage != currentPage) {
            currentPage = calculatedPage
            true
        } else {
            false
        }
        viewModel.mutableState.update {
            it.copy(
                selectedRowIndex = index,
                highlight = true,
                hide = hide,
                currentPage = currentPage
            )
        }
    }
}
