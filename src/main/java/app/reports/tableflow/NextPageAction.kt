/*
 * Passes the current page plus one to the view model's selectRow, with no upper bound checked
 * here.
 */
package app.reports.tableflow

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class NextPageAction(private val viewModel: TableFlowViewModel) {

    operator fun invoke() {
        viewModel.selectRow(viewModel.state.value.currentPage + 1)
    }
}
