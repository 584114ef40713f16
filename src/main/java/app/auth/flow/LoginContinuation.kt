/*
 * Orbit intent body for logging in: it marks state as loading, sends email and password through
 * the repository's confirmCode, and on success saves the password and navigates on the main
 * thread. The fromQrCode flag picks the target: a new root main screen, or, after getMe, the
 * authorization screen built from the saved QR code and server key. HTTP and exception failures
 * set errorMessage, and isLoading is reset at the end on every path that does not throw.
 */
package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import app.data.result.Result
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.github.terrakok.cicerone.androidx.FragmentScreen
import main.MainFragmentFactory
import app.navigation.AuthorizationFragmentFactory
import navigation2.navigate
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel

@Suppress("DEPRECATION")
class LoginContinuation(private val model: AuthViewModel, private val email: String, private val password: String) : suspend (SimpleSyntax<AuthUiState, AuthEffect>) -> Unit {
    override suspend fun invoke(stateContainer: SimpleSyntax<AuthUiState, AuthEffect>): Unit {
        stateContainer.reduce { state.copy(isLoading = true) }

        val result = model.authUseCase.authRepository.confirmCode(email, password)

        if (result is Result.Success) {
            // The password is stored only after the server accepts it.
            model.userSettingsManager.updateUserPassword(password)
            if (!model.fromQrCode) {

                withContext(Dispatchers.Main) {
                    // newRootScreen replaces the back stack, so back does not return to login.
                    model.router.newRootScreen(FragmentScreen(null, true, MainFragmentFactory(10)))
                }
            } else {

                model.remoteDataSource.getMe()
                // checkNotNull throws IllegalStateException when fromQrCode is set but qrCode or
                // serverKey is null.
                withContext(Dispatchers.Main) {
                    model.router.navigate(
                        FragmentScreen(null, true, AuthorizationFragmentFactory(checkNotNull(model.qrCode), checkNotNull(model.serverKey), null, true)))
                }
            }
        }

        if (result is Result.Failure.HttpError) {
            // HTTP errors show the message parsed from the error body; exception errors show the
            // exception's own message.
            val body = result.errorBody<ru.fennenia.skif.model.ErrorBody>()
            stateContainer.reduce { state.copy(errorMessage = body.message) }
        }
        if (result is Result.Failure.ExceptionError) {
            stateContainer.reduce { state.copy(errorMessage = result.message) }
        }
        stateContainer.reduce { state.copy(isLoading = false) }



    }
}
