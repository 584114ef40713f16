/*
 * Replaces the search query in the commands state while keeping its loading flag, then posts a
 * side effect that asks the list to refresh from position 0.
 */
package app.commands

import app.state.CommandsState
import app.state.ListState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateSearchQueryAction(private val query: String) {
    suspend fun invoke(stateContainer: SimpleSyntax<CommandsState, ListState>) {
        stateContainer.reduce {
            val current = state as CommandsState
            CommandsState(current.loading, query)
        }
        stateContainer.postSideEffect(ListState.RefreshList(0))
    }
}
