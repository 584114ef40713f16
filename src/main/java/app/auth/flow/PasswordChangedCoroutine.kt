/*
 * Stores a newly typed password in the auth UI state, and returns early when the value has not
 * changed.
 */
package app.auth.flow

import app.auth.state.AuthUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<AuthUiState, app.auth.state.AuthEffect>.passwordChanged(password: String) {
    val uiState = state
    if (password == uiState.password) return
    reduce { state.copy(password = password) }
}
