/*
 * Passes the current page minus one to selectRow; from page 0 this passes -1, as no lower bound is
 * checked.
 */
package app.reports.tableflow

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class PrevPageAction(private val viewModel: TableFlowViewModel) {

    operator fun invoke() {
        viewModel.selectRow(viewModel.state.value.currentPage - 1)
    }
}
