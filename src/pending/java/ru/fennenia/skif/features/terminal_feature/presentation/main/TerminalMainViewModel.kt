package ru.fennenia.skif.features.terminal_feature.presentation.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import navigation2.DetailsNavigator
import ru.fennenia.skif.model.TerminalState
import app.billing.UserSettingsManager
import org.orbitmvi.orbit.viewmodel.container
import terminal.TerminalRepository
import app.terminal.TerminalStateObserver2

class TerminalMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val userSettingsManager: UserSettingsManager,
    val repository: TerminalRepository,
    val router: DetailsNavigator,
) : ViewModel(), ContainerHost<TerminalState, Nothing> {

    /**
     * The observer gets this view model itself, so it reaches the repository, router and settings
     * through these public properties.
     */
    override val container = container<TerminalState, Nothing>(
        initialState = TerminalState.default,
        savedStateHandle = savedStateHandle,
        onCreate = TerminalStateObserver2(this),
    )
}
