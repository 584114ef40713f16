/*
 * Reads the user once, copies its server with msgLastRead set to now, and writes that copy through
 * the settings store.
 */
package app.mainflow

import app.billing.ServerUpdater
import org.joda.time.DateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.fennenia.skif.main_feature.presentation.MainFlowViewModel

internal class UpdateMsgTimeCoroutine(private val viewModel: MainFlowViewModel) : suspend (CoroutineScope) -> Unit {
    // Stores the current user's server again with a fresh update time.
    override suspend operator fun invoke(scope: CoroutineScope) {
        // first() suspends until the flow emits a user, then stops collecting.
        val last = viewModel.userSettingsManager.userFlow.first().server?.copy(
            msgLastRead = DateTime()
        )
        // No server means nothing is written.
        if (last != null) {
            viewModel.userSettingsManager.settingsStore.updateData(ServerUpdater(last))
        }
    }
}
