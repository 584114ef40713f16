/*
 * Keeps the support request screen state in step with the stored user. load collects the user flow
 * of the view model's settings manager and, for each user, reduces the state with the IDs of
 * phone-type approved accounts and the email. collectLatest drops unfinished handling when a newer
 * user arrives.
 */
package ru.fennenia.skif.features.terminal_feature.presentation.support_request

import android.util.Log
import app.terminal2.TerminalSupportRequestState
import app.terminal2.copy
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.collectLatest
import ru.fennenia.skif.model.User

class LoadSupportRequest(
    private val model: TerminalSupportRequestViewModel
) {
    suspend fun load(intent: SimpleSyntax<TerminalSupportRequestState, TerminalSupportRequestIntents>) = with(model) {
        userSettingsManager.userFlow.collectLatest { consumer ->
            ApplyUserApprovals(intent).invoke(consumer)
        }
    }
    private class ApplyUserApprovals(
        private val intent: SimpleSyntax<TerminalSupportRequestState, TerminalSupportRequestIntents>,
    ) {
        suspend operator fun invoke(user: User) {
            Log.d(
                "fatal_error",
                "user approved: ${user.approvedAccounts}"
            )
            intent.reduce(ApprovedAccountsReducer(user))
        }

        private class ApprovedAccountsReducer(
            private val user: User,
        ) : (SimpleContext<TerminalSupportRequestState>) -> TerminalSupportRequestState {
            override fun invoke(state: SimpleContext<TerminalSupportRequestState>): TerminalSupportRequestState {
                // Only accounts whose type is exactly "PHONE" count, and mapNotNull drops a null
                // userProviderId; a PHONE account with id a, another type with id b, and a PHONE
                // account with null id give [a].
                val approvedPhones = user.approvedAccounts
                    ?.mapNotNull { account ->
                        if (account.type == "PHONE") account.userProviderId else null
                    }
                    ?: emptyList() // Если списка нет, возвращаем пустой список вместо null

                // requestSent is carried over from the current state, so a new user emission never
                // resets it.
                return state.state.copy(
                    approvedPhones = approvedPhones,
                    email = user.email,
                    requestSent = state.state.requestSent
                )
            }
        }
    }
}
