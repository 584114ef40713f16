/*
 * Orbit intent body for an edited email that acts only while an error is shown and the email
 * differs from the one in state; it resets error, server and email, then asks the view to clear
 * the password.
 */
package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("DEPRECATION")
class EmailChangedContinuation(private val email: String) : suspend (SimpleSyntax<AuthUiState, AuthEffect>) -> Unit {
    override suspend fun invoke(stateContainer: SimpleSyntax<AuthUiState, AuthEffect>): Unit {
        if (stateContainer.state.errorMessage != null && email != stateContainer.state.email) {
            // стираем ошибку
            stateContainer.reduce { state.copy(errorMessage = null, server = null, email = null) }
            // Posted after the reduce, so the password clears once state is already reset.
            stateContainer.postSideEffect(AuthEffect.ClearPassword)
        }
    }

}
