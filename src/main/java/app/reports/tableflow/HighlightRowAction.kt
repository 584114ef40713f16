/*
 * Highlights the selected row through the view model's table interactor, but only when
 * highlighting is on, a row is selected and that row lies on the page currently shown.
 */
package app.reports.tableflow

import app.chronology.report.TableReport
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class HighlightRowAction(private val viewModel: TableFlowViewModel) {

    suspend operator fun invoke(
        highlight: Boolean,
        selectedRowIndex: Int?,
        currentPage: Int,
        pageSize: Int,
        table: TableReport?
    ) {
        if (highlight && selectedRowIndex != null) {
            // Integer division gives the row's page, e.g. index 25 with pageSize 10 is page 2;
            // pageSize must be nonzero or this throws.
            val calculatedPage = selectedRowIndex / pageSize
            // check that highlight page equals current page
            if (currentPage == calculatedPage) {
                val calculatedIndex = viewModel.localIndex(selectedRowIndex)
                // getOrNull gives null for a missing table or an out-of-range index, so nothing is
                // highlighted then.
                val row = table?.rows?.getOrNull(calculatedIndex)
                // check that highlight page equals current page
                if (currentPage == calculatedPage) {
                    row?.let { viewModel.tableInteractor.highlightRow(it) }
                }
            }
        }
    }
}
