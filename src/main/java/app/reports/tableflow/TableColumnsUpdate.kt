/*
 * Extension that asks the view model's table interactor to add the given columns and shows a toast
 * only when the returned Result holds a failure; success does nothing.
 */
package app.reports.tableflow

import presentation.reportstate.showToastOnException
import ru.fennenia.skif.model.ColumnHolder
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

internal suspend fun TableFlowViewModel.updateTableWithNewColumns(additionalColumns: List<ColumnHolder>) {
    tableInteractor.updateWithNewColumns(additionalColumns).exceptionOrNull()?.let {
        showToastOnException(it)
    }
}
