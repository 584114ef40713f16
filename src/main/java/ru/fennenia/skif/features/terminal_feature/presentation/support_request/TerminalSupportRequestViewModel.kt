/*
 * Hosts the Orbit container for the support request screen. Creating the container starts one
 * intent that runs LoadSupportRequest, which keeps approved phones and email updated from the user
 * flow. State is saved through savedStateHandle, and store exposes that same container.
 */
package ru.fennenia.skif.features.terminal_feature.presentation.support_request

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.billing.UserSettingsManager
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import app.terminal2.TerminalSupportRequestState
import org.orbitmvi.orbit.syntax.simple.intent
import navigation2.DetailsNavigator
import terminal.TerminalRepository
import org.orbitmvi.orbit.viewmodel.container

class TerminalSupportRequestViewModel(
    savedStateHandle: SavedStateHandle,
    val userSettingsManager: UserSettingsManager,
    private val repository: TerminalRepository,
    detailsNavigator: DetailsNavigator
) : ViewModel(), ContainerHost<TerminalSupportRequestState, TerminalSupportRequestIntents> {

    override val container = container<TerminalSupportRequestState, TerminalSupportRequestIntents>(
        initialState = TerminalSupportRequestState(),
        savedStateHandle = savedStateHandle,
    ) {
        // The intent stays running while load suspends on the collection, until the user flow ends
        // or the container's scope is cancelled.
        intent(registerIdling = true) {
            LoadSupportRequest(this@TerminalSupportRequestViewModel).load(this)
        }
    }

    val store: Container<TerminalSupportRequestState, TerminalSupportRequestIntents>
        get() = container
}
