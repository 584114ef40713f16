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
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.commands.UpdateSearchQueryAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import ru.fennenia.skif.model.Command

class CommandsViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommandRepository,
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

    /** Opens the other command screens (a new command). */
    val router: DetailsNavigator
        get() = messenger

    /** Filters the commands list; the list reloads and scrolls to the top. */
    fun setSearchQuery(query: String) = intent(registerIdling = true) {
        UpdateSearchQueryAction(query).invoke(this)
    }

    private val commandsPagingData: Flow<PagingData<Command>> = repository.getCommandsFlow()
        .flatMapLatest { companyId ->
            Pager(PagingConfig(pageSize = 15)) {
                repository.getCommandsSource(companyId.toString(), container.stateFlow.value.searchQuery.orEmpty())
            }.flow
        }
        .cachedIn(viewModelScope)

    /**
     * The active company's commands whose name matches the search query, kept for the life of the
     * view model; each refresh of the list reads the query again.
     */
    fun getCommandsPagingData(): Flow<PagingData<Command>> = commandsPagingData
}
