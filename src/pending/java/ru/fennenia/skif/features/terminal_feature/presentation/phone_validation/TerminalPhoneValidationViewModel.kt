package ru.fennenia.skif.features.terminal_feature.presentation.phone_validation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import container.intent
import container.reduce
import kotlinx.coroutines.flow.collect
import javax.inject.Inject
import app.mvi.StoreProvider
import phonevalidation.PhoneValidationState
import navigation2.DetailsNavigator
import stores.createStore
import terminal.TerminalRepository

class TerminalPhoneValidationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: TerminalRepository,
    val router: DetailsNavigator,
) : ViewModel(), StoreProvider<PhoneValidationState> {

    override val store = createStore(
        initialState = PhoneValidationState(0),
        savedStateHandle = savedStateHandle,
        handler = {
            intent(init = true) {
                // Each connection state emitted replaces code in the state, so only the latest
                // value is kept while collection runs.
                repository.connectionState().collect {
                    reduce { state.copy(code = it) }
                }
            }
        },
    )
}
