/*
 * Asks the view model's repository for a recovery session for an email, then either posts a
 * success effect or writes an error message into state.
 */
package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import app.data.result.Result
import ru.fennenia.skif.model.ErrorBody
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel

suspend fun SimpleSyntax<AuthUiState, AuthEffect>.recoverPassword(
    viewModel: AuthViewModel,
    email: String
) {
    val result = viewModel.authUseCase.authRepository.fetchSession(email)
    if (result is Result.Success) postSideEffect(AuthEffect.PasswordRecoverySent)
    if (result is Result.Failure.HttpError) {
        // On an HTTP failure, the response body is parsed as ErrorBody and its message becomes the
        // shown error.
        val body = result.errorBody<ErrorBody>()
        reduce { state.copy(errorMessage = body.message) }
    }
    if (result is Result.Failure.ExceptionError) reduce { state.copy(errorMessage = result.message) }
}
