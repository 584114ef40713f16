package app.reports.tableflow

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

/** Sets the table report's share-loading flag to [loading]. */
class ShareLoadingUpdate(
    private val viewModel: TableFlowViewModel,
    private val loading: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.updateShareLoading(loading)
    }
}
