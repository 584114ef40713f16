package app.reports.tableflow

import kotlinx.coroutines.flow.update

/**
 * Sets only the share-loading flag. `update` retries on concurrent writes, so changes made to
 * other state fields at the same time are kept.
 */
internal suspend fun TableFlowViewModel.updateShareLoading(loading: Boolean) {
    mutableState.update {
        it.copy(shareLoading = loading)
    }
}
