/*
 * Keeps the terminal settings screen state in step with the stored user. load collects the user
 * flow of the view model's settings manager and, for each emitted user, reduces the Orbit state
 * through a nested reducer. collectLatest cancels unfinished handling when a newer user arrives.
 * The reducer swaps an all-empty terminal state for TerminalState.default, then copies email,
 * settings, phone state and phone into the screen state and clears isLoading.
 */
package ru.fennenia.skif.features.terminal_feature.presentation.settings

import app.terminalsettings.copy

import android.util.Log
import app.terminalsettings.TerminalSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.collectLatest
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.User

class LoadUserSettings(
    private val model: TerminalSettingsViewModel
) {
    /**
     * Suspends for as long as the user flow keeps emitting; with(model) is used here just to reach
     * userSettingsManager.
     */
    suspend fun load(intent: SimpleSyntax<TerminalSettingsState, TerminalSettingsIntents>) = with(model) {
        userSettingsManager.userFlow.collectLatest { consumer ->
            ApplyUserState(intent).invoke(consumer)
        }
    }

    private class ApplyUserState(private val intent: SimpleSyntax<TerminalSettingsState, TerminalSettingsIntents>) {
        suspend operator fun invoke(user: User) {
            Log.d(
                "fatal_error",
                "state: ${user.terminalState}            ${intent.containerContext}"
            )
            intent.reduce(TerminalSettingsReducer(user))
        }

        private class TerminalSettingsReducer(
            private val user: User
        ) : (SimpleContext<TerminalSettingsState>) -> TerminalSettingsState {
            /**
             * A null terminalState becomes TerminalState.default, and so does one whose server and
             * phone are null or blank and whose minDistance and minTimeInterval are zero; one
             * with, say, minDistance 5f is kept.
             */
            override fun invoke(state: SimpleContext<TerminalSettingsState>): TerminalSettingsState {
                // Проверяем, находится ли terminalState в исходном состоянии
                val safeTerminalState = user.terminalState?.takeIf { terminalState ->
                    !(terminalState.server.isNullOrBlank() &&
                            terminalState.phone.isNullOrBlank() &&
                            terminalState.minDistance == 0f &&
                            terminalState.minTimeInterval == 0L)
                } ?: TerminalState.default // Если все поля сброшены, используем исходное состояние

                // Phone state and phone come from the same chosen terminal state as settings, so
                // all three stay consistent.
                return state.state.copy(
                    isLoading = false,
                    email = user.email,
                    settings = safeTerminalState,
                    phoneState = safeTerminalState.phoneState,
                    phone = safeTerminalState.phone
                )
            }
        }
    }

}
