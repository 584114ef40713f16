/*
 * Runs the call request as an Orbit intent: it stores the phone and shows loading, asks the view
 * model's repository to fetchCommand for that phone, then reduces the state by the result's type.
 * RequestCallCoroutine holds the view model and phone and runs that body when invoked.
 */
package terminal.phone.validation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import app.data.result.Result.Failure.HttpError
import app.data.result.Result
import ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel
import ru.fennenia.skif.model.ErrorBody

private suspend fun SimpleSyntax<PhoneValidationState, Nothing>.requestCall(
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
    // The intent suspends here until the repository answers, while the loading state set above is
    // already published.
    val processResult = viewModel.repository.fetchCommand(phone)
    // Success clears any earlier error and sets isCallSent; phone keeps the value stored above.
    if (processResult is Result.Success) {
        reduce {
            state.copy(
                isLoading = false,
                errorMessage = null,
                isCallSent = true
            )
        }
    }
    if (processResult is Result.Failure.HttpError) {
        // The error body is read before reduce, so the reducer only copies its message.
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
 * The call button's intent body, as Java callers start it: `new RequestCallCoroutine(model, phone, null)`.
 * The continuation argument is unused.
 */
class RequestCallCoroutine(
    private val viewModel: TerminalPhoneValidationViewModel,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (SimpleSyntax<PhoneValidationState, Nothing>) -> Unit {
    /**
     * Applies the private extension to the syntax the caller passes in.
     */
    override suspend fun invoke(syntax: SimpleSyntax<PhoneValidationState, Nothing>) =
        syntax.requestCall(viewModel, phone)
}
