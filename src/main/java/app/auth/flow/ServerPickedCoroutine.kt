/*
 * Applies a server choice: a non-null server is authorized through the view model first, then
 * state records the choice and whether it is missing.
 */
package app.auth.flow

import app.auth.state.AuthUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.application.data.Server
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel

suspend fun SimpleSyntax<AuthUiState, app.auth.state.AuthEffect>.serverPicked(
    server: Server?,
    viewModel: AuthViewModel
) {
    if (server != null) viewModel.authorize(server)
    reduce { state.copy(server = server, isServerMissing = server == null) }
}
