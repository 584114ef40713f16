/*
 * Collects the user settings flow and, on each emitted user, replaces the Orbit container state
 * with that user's stored terminal state or with TerminalState.default. The call suspends inside
 * collect until the flow completes.
 */
package app.terminal

import android.util.Log
import kotlinx.coroutines.flow.collect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel
import ru.fennenia.skif.model.TerminalState

class ContainerStateCollector(private val viewModel: TerminalMainViewModel) {
    suspend operator fun invoke(container: SimpleSyntax<TerminalState, *>) {
        viewModel.userSettingsManager.userFlow.collect { user ->
            Log.d("fatal_error", "state: ${user.terminalState}            ${container.state}")
            container.reduce {
                // A stored state is used only if at least one of its settings is filled in
                when {
                    // The four checks are tried in order and all yield the same stored state. For
                    // example, a state with a blank server and phone but minDistance 5f is kept,
                    // while one with blank, blank, 0f and 0L falls to the default.
                    user.terminalState != null && !user.terminalState?.server.isNullOrBlank() -> user.terminalState!!
                    user.terminalState != null && !user.terminalState?.phone.isNullOrBlank() -> user.terminalState!!
                    user.terminalState != null && user.terminalState?.minDistance != 0f -> user.terminalState!!
                    user.terminalState != null && user.terminalState?.minTimeInterval != 0L -> user.terminalState!!
                    else -> TerminalState.default
                }
            }
        }
    }
}
