package ru.fennenia.skif.features.terminal_feature.presentation.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.mvi.StoreProvider
import navigation2.DetailsNavigator
import ru.fennenia.skif.model.TerminalState
import app.billing.UserSettingsManager
import stores.createStore
import terminal.TerminalRepository
import terminalmain.TerminalStateObserver

class TerminalMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val userSettingsManager: UserSettingsManager,
    val repository: TerminalRepository,
    val router: DetailsNavigator,
) : ViewModel(), StoreProvider<TerminalState> {

    /**
     * The observer gets this view model itself, so it reaches the repository, router and settings
     * through these public properties.
     */
    override val store = createStore(
        initialState = TerminalState.default,
        savedStateHandle = savedStateHandle,
        handler = TerminalStateObserver(this),
    )
}
