package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import app.data.result.Result
import container.StateContainer
import container.reduce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation.destination.Destination
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel

@Suppress("DEPRECATION")
class LoginContinuation(private val model: AuthViewModel, private val email: String, private val password: String) : suspend (StateContainer<AuthUiState, AuthEffect>) -> Unit {
    override suspend fun invoke(stateContainer: StateContainer<AuthUiState, AuthEffect>): Unit {
        // isLoading stays true until the last reduce, which runs after every result.
        stateContainer.reduce { copy(isLoading = true) }

        val result = model.authUseCase.repository.login(email, password)

        if (result is Result.Success) {
            // The password is stored only after a successful login, before any navigation.
            model.userSettingsManager.updateUserPassword(password)
            if (!model.fromQrCode) {

                // Navigation is switched to the main dispatcher; the login call runs in the
                // caller's context.
                withContext(Dispatchers.Main) {
                    model.router.navigate(FragmentScreen(null, true, Destination(10)))
                }
            } else {

                // QR-code logins wait for getMe before routing; checkNotNull throws if qrCode or
                // serverKey is null.
                model.remoteDataSource.getMe()
                withContext(Dispatchers.Main) {
                    model.router.navigate(
                        ServerRoutes.route(checkNotNull(model.qrCode), checkNotNull(model.serverKey), true))
                }
            }
        }

        // Only these two failure types set errorMessage; any other result leaves it as it was.
        if (result is Result.Failure.HttpError) {
            val body = result.errorBody<ru.fennenia.skif.model.ErrorBody>()
            stateContainer.reduce { copy(errorMessage = body.message) }
        }
        if (result is Result.Failure.ExceptionError) {
            stateContainer.reduce { copy(errorMessage = result.message) }
        }
        stateContainer.reduce { copy(isLoading = false) }



    }
}
