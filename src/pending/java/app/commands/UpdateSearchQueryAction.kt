package app.commands

import app.state.CommandsState
import app.state.ListState
import container.StateContainer
import container.postSideEffect
import container.reduce

class UpdateSearchQueryAction(private val query: String) {
    suspend fun invoke(stateContainer: StateContainer) {
        stateContainer.postSideEffect(ListState.RefreshList(0))
        stateContainer.reduce {
            // Throws ClassCastException unless state is CommandsState; the loading flag carries
            // over.
            val current = state as CommandsState
            CommandsState(current.loading, query)
        }
    }
}
