package ru.fennenia.skif.features.terminal_feature.presentation.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.billing.UserSettingsManager
import app.mvi.Store
import app.mvi.StoreProvider
import app.terminalsettings.TerminalSettingsState
import container.intent
import navigation2.DetailsNavigator
import viewmodel.container

class TerminalSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    val userSettingsManager: UserSettingsManager,
    private val settingsRepository: DetailsNavigator,
) : ViewModel(), StoreProvider<TerminalSettingsState> {

    private val container = container<TerminalSettingsState, TerminalSettingsIntents>(
        initialState = TerminalSettingsState(),
        savedStateHandle = savedStateHandle,
    ) {
        // Runs on the main thread and stays suspended collecting the user flow until it completes,
        // so every user update re-reduces the settings state.
        intent(inMainThread = true) {
            LoadUserSettings(this@TerminalSettingsViewModel).load(this)
        }
    }

    override val store: Store<TerminalSettingsState>
        get() = container
}
