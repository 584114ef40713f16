package ru.fennenia.skif.features.commands_feature.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import commands.CommandRepository
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.ContainerHost
import navigation2.DetailsNavigator
import org.orbitmvi.orbit.viewmodel.container
import app.state.CommandsState
import app.state.ListState

class CommandsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CommandRepository,
    private val messenger: DetailsNavigator
) : ViewModel(), ContainerHost<CommandsState, ListState> {

    /**
     * State is stored in savedStateHandle, so CommandsState must stay storable there.
     */
    override val container =
        container<CommandsState, ListState>(CommandsState(), savedStateHandle) {
            // Runs from the container's creation block, clearing the cached commands when the
            // store starts.
            intent(true) { repository.clearCache() }
        }
}
