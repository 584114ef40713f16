/*
 * Runs the code request as an Orbit intent: it stores the phone and shows loading, asks the view
 * model's repository to sendCommand for that phone, then reduces the state by the result's type.
 * RequestCodeCoroutine holds the view model and phone and runs that body when invoked.
 */
package terminal.phone.validation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import app.data.result.Result.Failure.HttpError
import app.data.result.Result
import ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel
import ru.fennenia.skif.model.ErrorBody

private suspend fun SimpleSyntax<PhoneValidationState, Nothing>.requestCode(
    viewModel: TerminalPhoneValidationViewModel,
    phone: String
) {
    // Set in this intent, so the result's reduce below always comes after it
    reduce {
        state.copy(
            phone = phone,
            isLoading = true
        )
    }
    // The intent suspends until sendCommand returns, so the loading flag stays set for the whole
    // request.
    val processResult = viewModel.repository.sendCommand(phone)
    // Success sets isCodeSent and clears any earlier error, leaving phone as stored above.
    if (processResult is Result.Success) {
        reduce {
            state.copy(
                isLoading = false,
                isCodeSent = true,
                errorMessage = null
            )
        }
    }
    if (processResult is Result.Failure.HttpError) {
        // The HTTP failure's body is read outside the reducer, which then copies only its message.
        val errorBody: ErrorBody = processResult.errorBody()
        reduce {
            state.copy(
                isLoading = false,
                errorMessage = errorBody.message
            )
        }
    }
    // An exception failure shows the message carried by the result itself.
    if (processResult is Result.Failure.ExceptionError) {
        reduce {
            state.copy(
                isLoading = false,
                errorMessage = processResult.message
            )
        }
    }
}

/**
 * The send button's intent body, as Java callers start it: `new RequestCodeCoroutine(model, phone, null)`.
 * The continuation argument is unused.
 */
class RequestCodeCoroutine(
    private val viewModel: TerminalPhoneValidationViewModel,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (SimpleSyntax<PhoneValidationState, Nothing>) -> Unit {
    /**
     * Applies the private extension to the syntax the caller passes in.
     */
    override suspend fun invoke(syntax: SimpleSyntax<PhoneValidationState, Nothing>) =
        syntax.requestCode(viewModel, phone)
}
