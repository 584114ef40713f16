/*
 * Runs the phone-confirmation intent of an Orbit MVI container. It marks the state as loading,
 * sends the stored phone and the entered code through the view model's repository, and maps the
 * result back into state. A success clears the error, shows a toast and routes back. An HTTP
 * failure shows the message parsed from its error body, and an exception failure shows its own
 * message. ValidatePhoneCoroutine wraps the same body as a suspend function object.
 */
package terminal.phone.validation

import app.maps.getStringById
import app.maps.showToast
import com.mplus.skif_ktz.R
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.result.Result
import ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel
import ru.fennenia.skif.model.ErrorBody
import app.data.result.Result.Failure.HttpError

internal suspend fun SimpleSyntax<PhoneValidationState, Nothing>.validatePhone(viewModel: TerminalPhoneValidationViewModel, code: String) {
    reduce { state.copy(loading = true) }

    // The phone is sent as its string form, and the code is passed through unchanged.
    val result = viewModel.repository.sendCommandWithArg(state.phone.toString(), code)

    if (result is Result.Success) {
        reduce { state.copy(loading = false, errorMessage = null) }
        showToast(getStringById(R.string.phone_approved))
        // Routing runs on the main dispatcher because the intent body may run on another one.
        withContext(Dispatchers.Main) {
            viewModel.router.back()
        }
    }


    if (result is Result.Failure.HttpError) {
        // The error body is parsed as ErrorBody, and its message becomes the shown error.
        val body = result.errorBody<ErrorBody>()
        reduce { state.copy(loading = false, errorMessage = body.message) }
    }

    if (result is Result.Failure.ExceptionError) {
        reduce { state.copy(loading = false, errorMessage = result.message) }
    }
}

/**
 * The code field's intent body, as Java callers start it: `new ValidatePhoneCoroutine(model, code, null)`.
 * The continuation argument is unused.
 */
class ValidatePhoneCoroutine(
    private val viewModel: TerminalPhoneValidationViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (SimpleSyntax<PhoneValidationState, Nothing>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<PhoneValidationState, Nothing>) =
        syntax.validatePhone(viewModel, code)
}
