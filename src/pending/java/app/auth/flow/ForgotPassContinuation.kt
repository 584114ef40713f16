package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import container.StateContainer
import container.reduce

@Suppress("DEPRECATION")
class ForgotPassContinuation : suspend (StateContainer<AuthUiState, AuthEffect>) -> Unit {
    override suspend fun invoke(stateContainer: StateContainer<AuthUiState, AuthEffect>) {
        // Flips password visibility and clears any shown error in a single reduce.
        stateContainer.reduce {
            copy(
                isPasswordVisible = !isPasswordVisible,
                errorMessage = null
            )
        }
    }
}
