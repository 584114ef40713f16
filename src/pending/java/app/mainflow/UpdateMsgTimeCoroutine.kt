package app.mainflow

import app.billing.ServerUpdater
import org.joda.time.DateTime
import kotlinx.coroutines.flow.first
import ru.fennenia.skif.main_feature.presentation.MainFlowViewModel

internal class UpdateMsgTimeCoroutine(private val viewModel: MainFlowViewModel) {
    // Stores the current user's server again with a fresh update time.
    suspend operator fun invoke() {
        // Takes one snapshot of the user flow rather than observing it.
        val last = viewModel.userSettings.userFlow.first().server?.copy(
            lastUpdate = DateTime()
        )
        // With no server, nothing is written.
        if (last != null) {
            viewModel.userSettings.settingsStore.update(ServerUpdater(last))
        }
    }
}
