/*
 * Saves the form's settings as an Orbit intent body. It takes the view model's current settings,
 * passes them through the update function, stores the result via userSettingsManager and then
 * shows a confirmation toast. Both invoke entry points run the same save, and nothing happens
 * while the state holds no settings.
 */
package app.terminalsettings

import app.maps.getStringById
import app.maps.showToast
import com.mplus.skif_ktz.R
import ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsViewModel
import ru.fennenia.skif.model.TerminalState
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsIntents

class UpdateSettingsAction(
    private val viewModel: TerminalSettingsViewModel,
    private val update: (TerminalState) -> TerminalState
) : suspend (SimpleSyntax<TerminalSettingsState, TerminalSettingsIntents>) -> Unit {

    /** As Java callers start it: `new UpdateSettingsAction(viewModel, builder, null)`; the continuation is unused. */
    constructor(
        viewModel: TerminalSettingsViewModel,
        update: (TerminalState) -> TerminalState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    ) : this(viewModel, update)

    /** Run as an intent body of the settings screen. */
    override suspend fun invoke(syntax: SimpleSyntax<TerminalSettingsState, TerminalSettingsIntents>) = invoke()

    suspend operator fun invoke() {
        viewModel.container.stateFlow.value.settings?.let { settings ->
            val newSettings = update(settings)
            viewModel.userSettingsManager.updateUserSettings(newSettings)
            // Shown only after updateUserSettings returns, so no toast appears if that call
            // throws.
            getStringById(R.string.settings_saved).showToast()
        }
    }
}
