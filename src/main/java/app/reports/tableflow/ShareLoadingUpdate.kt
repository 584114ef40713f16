/*
 * Extension on the table view model that sets the shareLoading flag in its state flow by copying
 * the current state.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.update
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

internal suspend fun TableFlowViewModel.updateShareLoading(loading: Boolean) {
    mutableState.update {
        it.copy(shareLoading = loading)
    }
}
