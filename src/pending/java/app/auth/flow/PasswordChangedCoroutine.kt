package app.auth.flow

import app.auth.state.AuthUiState
import container.StateContainer
import container.reduce

suspend fun StateContainer<AuthUiState>.passwordChanged(password: String) {
    val uiState = state
    // Unchanged input returns before reduce is called.
    if (password == uiState.password) return
    reduce { state.copy(password = password) }
}
