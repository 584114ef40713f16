package app.changepassword

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel

/**
 * The coroutine body that [SubmitClickHandler] launches in the view model's scope: runs
 * [logoutCoroutine] (PUT logout, then the auth screen). [completion] is the slot of a compiled
 * suspend lambda; launch passes its own continuation to [invoke].
 */
class LogoutCoroutine(
    private val viewModel: ChangePasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.logoutCoroutine() }.startCoroutineUninterceptedOrReturn(continuation)
}
