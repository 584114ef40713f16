/*
 * Orbit intent body for the forgot-password action: one reduce flips password visibility and drops
 * any error message.
 */
package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("DEPRECATION")
class ForgotPassContinuation : suspend (SimpleSyntax<AuthUiState, AuthEffect>) -> Unit {
    override suspend fun invoke(stateContainer: SimpleSyntax<AuthUiState, AuthEffect>) {
        // Because it toggles, two calls in a row restore the original visibility.
        stateContainer.reduce {
            state.copy(
                isPasswordVisible = !state.isPasswordVisible,
                errorMessage = null
            )
        }
    }
}
