package ru.fennenia.skif.features.terminal_feature.presentation.support_request

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.billing.UserSettingsManager
import app.mvi.Store
import app.mvi.StoreProvider
import app.terminal2.TerminalSupportRequestState
import container.intent
import navigation2.DetailsNavigator
import terminal.TerminalRepository
import viewmodel.container

class TerminalSupportRequestViewModel(
    savedStateHandle: SavedStateHandle,
    val userSettingsManager: UserSettingsManager,
    private val repository: TerminalRepository,
    detailsNavigator: DetailsNavigator
) : ViewModel(), StoreProvider<TerminalSupportRequestState> {

    private val container = container<TerminalSupportRequestState, TerminalSupportRequestIntents>(
        initialState = TerminalSupportRequestState(),
        savedStateHandle = savedStateHandle,
    ) {
        // Runs on the main thread and stays suspended collecting the user flow until it completes,
        // so approved phones and email follow each user update.
        intent(inMainThread = true) {
            LoadSupportRequest(this@TerminalSupportRequestViewModel).load(this)
        }
    }

    override val store: Store<TerminalSupportRequestState>
        get() = container
}
