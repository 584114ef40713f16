/*
 * Checks whether the user's terminal phone is still known to the backend and stores the outcome in
 * the saved terminal state. doWork only validates that a phone and an active company id exist.
 * checkPhoneState also drops blank phones. getPhoneTerminal sends the request and maps the reply
 * to a PhoneState. Each step re-reads the first value of userFlow instead of passing the user
 * along.
 */
package ru.fennenia.skif.features.terminal_feature.services

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlin.text.substringAfter
import app.data.api.RemoteDataSource
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.PhoneState
import ru.fennenia.skif.model.TerminalConditionRequest
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.TerminalsListRequest
import ru.fennenia.skif.model.TerminalsListResponse
import app.billing.UserSettingsManager

@HiltWorker
class CheckPhoneStateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val userSettingsManager: UserSettingsManager,
    private val remoteDataSource: RemoteDataSource
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Fails only when the phone or company id is missing. A blank phone or a failed request still
     * ends in success.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        val user = userSettingsManager.userFlow.first()
        val phone = user?.terminalState?.phone
        val companyId = user?.activeCompany?.id
        if (phone == null || companyId == null) {
            return ListenableWorker.Result.failure()
        }
        checkPhoneState()

        return ListenableWorker.Result.success()
    }

    suspend fun checkPhoneState() {
        val user = userSettingsManager.userFlow.first()

        val companyId = user?.activeCompany?.id ?: return
        val phone = user.terminalState?.phone ?: return

        // A blank phone would match no terminal, so it is skipped rather than recorded as
        // NOT_AVAILABLE.
        if (phone.isBlank()) {
            return
        }

        getPhoneTerminal(companyId = companyId, phone = phone)
    }

    private suspend fun getPhoneTerminal(companyId:String,
                                         phone: String): app.data.result.Result<TerminalsListResponse> {

        // substringAfter("+") drops everything up to the first plus, so "+7900" becomes "7900". A
        // phone without "+" is sent unchanged.
        val request = TerminalsListRequest(
            providers = listOf(IdHolder(id = companyId)),
            conditions = listOf(TerminalConditionRequest(phone = phone.substringAfter("+")))
        )

        val response = remoteDataSource.api.getTerminals(request)
        // A failed request leaves the stored phoneState as it was.
        if (response !is app.data.result.Result.Success) {
            return response
        }
        // Only the first listed terminal counts. A null or empty list gives NOT_AVAILABLE.
        val terminal = response.data.list?.firstOrNull()
        val user = userSettingsManager.userFlow.first()
        // Without a saved terminal state, the default one is used as the base for the copy.
        val state = user?.terminalState ?: TerminalState.getDefault()
        val phoneState = when {
            terminal == null -> PhoneState.NOT_AVAILABLE
            // An isBlocked of null or false counts as AVAILABLE.
            terminal.isBlocked == true -> PhoneState.BLOCKED
            else -> PhoneState.AVAILABLE
        }
        userSettingsManager.updateTerminalState(
            state.copy(
                phoneState = phoneState
            )
        )
        return response
    }
}
