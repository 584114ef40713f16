/*
 * Hosts the Orbit container for the terminal settings screen. Creating the container starts one
 * intent that runs LoadUserSettings, which keeps the state updated from the user flow. State is
 * saved through savedStateHandle, store exposes that same container, and navigator exposes the
 * injected DetailsNavigator.
 */
package ru.fennenia.skif.features.terminal_feature.presentation.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.billing.UserSettingsManager
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import app.terminalsettings.TerminalSettingsState
import org.orbitmvi.orbit.syntax.simple.intent
import navigation2.DetailsNavigator
import org.orbitmvi.orbit.viewmodel.container

class TerminalSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    val userSettingsManager: UserSettingsManager,
    private val settingsRepository: DetailsNavigator,
) : ViewModel(), ContainerHost<TerminalSettingsState, TerminalSettingsIntents> {

    override val container = container<TerminalSettingsState, TerminalSettingsIntents>(
        initialState = TerminalSettingsState(),
        savedStateHandle = savedStateHandle,
    ) {
        // registerIdling = true marks this long-running intent for Orbit's idling registration
        // while it is active.
        intent(registerIdling = true) {
            LoadUserSettings(this@TerminalSettingsViewModel).load(this)
        }
    }

    val store: Container<TerminalSettingsState, TerminalSettingsIntents>
        get() = container

    /** Opens the other terminal screens (phone verification). */
    @JvmField
    val navigator: DetailsNavigator = settingsRepository
}
