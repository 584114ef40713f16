package app.terminal

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel
import ru.fennenia.skif.model.TerminalState

/**
 * Turns location sharing on or off: the stored terminal settings are updated (the services read
 * them from there) and the screen shows the new value at once.
 */
suspend fun SimpleSyntax<TerminalState, Nothing>.startMonitoring(viewModel: TerminalMainViewModel, enabled: Boolean) {
    val newState = state.copy(shareLocation = enabled)
    viewModel.userSettingsManager.updateTerminalState(terminalState = newState)
    reduce { newState }
}
