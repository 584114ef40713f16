/*
 * Holds the phone validation screen's state in an Orbit container; creating the container starts
 * one intent that collects the repository's connection state and writes each value into timerText.
 */
package ru.fennenia.skif.features.terminal_feature.presentation.phone_validation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.collect
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import terminal.phone.validation.PhoneValidationState
import terminal.phone.validation.copy
import navigation2.DetailsNavigator
import org.orbitmvi.orbit.viewmodel.container
import terminal.TerminalRepository

/**
 * As the container host, this view model is the receiver the intent and reduce calls in onCreate
 * run against.
 */
class TerminalPhoneValidationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: TerminalRepository,
    val router: DetailsNavigator,
) : ViewModel(), ContainerHost<PhoneValidationState, Nothing> {

    /**
     * Backed by savedStateHandle, Orbit can restore a saved state in place of
     * PhoneValidationState(0).
     */
    override val container = container<PhoneValidationState, Nothing>(
        initialState = PhoneValidationState(0),
        savedStateHandle = savedStateHandle,
        onCreate = {
            intent(registerIdling = true) {
                // Each countdown value emitted replaces timerText in the state, so only the latest
                // value is kept while collection runs.
                repository.connectionState().collect {
                    // Copying keeps every other field of the current state.
                    reduce { state.copy(timerText = it) }
                }
            }
        },
    )
}
