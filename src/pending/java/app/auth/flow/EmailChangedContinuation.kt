package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import container.StateContainer
import container.postEffect
import container.reduce

@Suppress("DEPRECATION")
class EmailChangedContinuation(private val email: String) : suspend (StateContainer<AuthUiState, AuthEffect>) -> Unit {
    override suspend fun invoke(stateContainer: StateContainer<AuthUiState, AuthEffect>): Unit {
        // Only an existing error plus a different email resets the state; server and email are
        // dropped and the password field is emptied.
        if (stateContainer.state.errorMessage != null && email != stateContainer.state.email) {
            // стираем ошибку
            stateContainer.reduce { copy(errorMessage = null, server = null, email = null) }
            stateContainer.postEffect(AuthEffect.ClearPassword)
        }
    }

}
