package app.terminalsettings

import app.maps.getStringById
import app.maps.showToast
import com.mplus.skif_ktz.R
import ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsViewModel
import ru.fennenia.skif.model.TerminalState

class UpdateSettingsAction(
    private val viewModel: TerminalSettingsViewModel,
    private val update: (TerminalState) -> TerminalState
) {

    suspend operator fun invoke() {
        // With no stored settings, nothing is saved and no toast is shown.
        viewModel.container.stateFlow.value.settings?.let { settings ->
            val newSettings = update(settings)
            viewModel.userSettingsManager.updateUserSettings(newSettings)
            // The toast appears only after the suspending update returns; if it throws, no toast
            // is shown.
            getStringById(R.string.settings_saved).showToast()
        }
    }
}
