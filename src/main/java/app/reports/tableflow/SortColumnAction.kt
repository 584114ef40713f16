/*
 * Resets state to loading, page 0 and no selection, then asks the interactor to reload the report
 * sorted by this header's key.
 */
package app.reports.tableflow

import app.chronology.report.ColumnHeader
import kotlinx.coroutines.flow.update
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class SortColumnAction(
    private val viewModel: TableFlowViewModel,
    private val columnHeader: ColumnHeader
) {

    suspend operator fun invoke() {
        viewModel.mutableState.update {
            it.copy(isLoading = true, selectedRowIndex = null, currentPage = 0)
        }
        viewModel.tableInteractor.reloadReport(
            columnHeader.key,
            !(columnHeader.sortDesc ?: true)
        )
    }
}
