/*
 * Sets saveLoading in the view model's state to the given flag through update, keeping every other
 * field as it was.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.update
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class UpdateSaveLoadingAction(
    private val viewModel: TableFlowViewModel,
    private val loading: Boolean
) {

    operator fun invoke() {
        viewModel.mutableState.update {
            it.copy(saveLoading = loading)
        }
    }
}
