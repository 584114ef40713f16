/*
 * Wraps remote calls that request an SMS code or a call and approve a code, and exposes one shared
 * countdown string through connectionState. Each successful code or call request starts a
 * background countdown that writes into that string. A successful approval stores the phone in the
 * user's terminal state. If the user has an active company, it then looks up that phone's terminal
 * to set the phone state, and asks support for registration when none is found. terminals and
 * connect key local terminal rows by the stored phone without its "+", so they target it only
 * after approveCode has saved one.
 */
package app.terminal.service

import app.data.api.RemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.data.result.Result
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.ApproveCodeRequest
import ru.fennenia.skif.model.AskApproveCodeRequest
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.PhoneState
import ru.fennenia.skif.model.SupportRequest
import ru.fennenia.skif.model.TerminalConditionRequest
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.TerminalsListRequest
import ru.fennenia.skif.model.TerminalsListResponse
import app.billing.UserSettingsManager
import terminal.TerminalRepository
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TerminalRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localAppDatabase: LocalAppDatabase,
    private val userSettingsManager: UserSettingsManager,
) : TerminalRepository {
    /**
     * Only the countdown coroutines write this; null means no countdown is running.
     */
    private val timerText = MutableStateFlow<String?>(null)
    val timer: StateFlow<String?> = timerText.asStateFlow()

    override fun connectionState(): StateFlow<String?> = timer

    override suspend fun sendCommand(command: String): Result<Unit> = requestSmsCode(command)

    override suspend fun sendCommandWithArg(command: String, arg: String): Result<Unit> = approveCode(command, arg)

    override suspend fun fetchCommand(command: String): Result<Unit> = requestCall(command)

    /**
     * Strips only the part up to the first "+", so "+71234" is sent as "71234"; a phone with no
     * "+" is sent unchanged.
     */
    private suspend fun syncTerminalState(companyId: String, phone: String): Result<TerminalsListResponse> {
        val resp = remoteDataSource.api.getTerminalsList(
            TerminalsListRequest(
                general = listOf(IdHolder(companyId)),
                condition = listOf(TerminalConditionRequest(phone = phone.substringAfter("+")))
            )
        )
        if (resp !is Result.Success) return resp
        val googleTerminal = resp.data.list?.firstOrNull()
        // Falls back to TerminalState.default when no user or terminal state is stored yet.
        val terminalState = userSettingsManager.userFlow.first()?.terminalState ?: TerminalState.default
        userSettingsManager.updateTerminalState(
            terminalState = terminalState.copy(phoneState = when {
                googleTerminal == null -> PhoneState.NOT_AVAILABLE
                googleTerminal.isBlocked == true -> PhoneState.BLOCKED
                else -> PhoneState.AVAILABLE
            })
        )
        return resp
    }

    /**
     * If no phone is stored, the null phone's toString yields the literal key "null".
     */
    override fun terminals() = localAppDatabase.terminalDao().terminalQueries(
        runBlocking { userSettingsManager.userFlow.first()?.terminalState }?.phone?.substringAfter("+").toString()
    )

    override suspend fun connect() {
        val targetPhone =
            runBlocking { userSettingsManager.userFlow.first()?.terminalState }?.phone?.substringAfter("+")
        // Removes the local terminal row for the stored phone, using the same "+"-stripped key as
        // terminals.
        localAppDatabase.terminalDao().deleteTerminal(targetPhone.toString())
    }

    override suspend fun requestSmsCode(phone: String): Result<Unit> {
        val resp = remoteDataSource.api.requestSmsCode(AskApproveCodeRequest(phoneNumber = phone))
        // The countdown runs in its own scope and outlives this call; overlapping calls write to
        // the same timerText in turn.
        if (resp is Result.Success) CoroutineScope(Dispatchers.Default).launch {
            // Countdown shown as "00:SS" once per second, cleared when it reaches zero
            (30 downTo 1).forEach {
                // For example 30 becomes "00:30" and 5 becomes "00:05", so values go from "00:30"
                // down to "00:01" and then null.
                timerText.value = "00:${it.toString().padStart(2, '0')}"
                delay(1.toDuration(DurationUnit.SECONDS))
            }
            timerText.value = null
        }
        return resp
    }

    override suspend fun approveCode(phone: String, code: String): Result<Unit> {
        val resp = remoteDataSource.api.approveCode(ApproveCodeRequest(phone, code = code))
        if (resp !is Result.Success) return resp
        val currentUser = userSettingsManager.userFlow.first()
        val userCompanyId = currentUser?.activeCompany?.id
        val terminalState = currentUser?.terminalState ?: TerminalState.default
        // The phone is saved before the company check, so it persists even when no terminal lookup
        // follows.
        userSettingsManager.updateTerminalState(terminalState = terminalState.copy(phone = phone))
        // With no active company, it returns the approval result without syncing or contacting
        // support.
        userCompanyId ?: return resp
        val resp2 = syncTerminalState(companyId = userCompanyId, phone = phone)
        if (resp2 !is Result.Success) return resp
        val googleTerminal = resp2.data.list?.firstOrNull()
        val user = userSettingsManager.userFlow.first()

        // No terminal registered for this phone yet: ask support to register it
        if (googleTerminal == null) remoteDataSource.api.sendSupportRequest(
            SupportRequest(
                "Пожалуйста, зарегистрируйте мой смартфон как терминал",
                "Мой email ${user?.email} \nМой телефон $phone",
            )
        )

        return resp
    }

    override suspend fun requestCall(phone: String): Result<Unit> {
        val resp = remoteDataSource.api.requestCall(AskApproveCodeRequest(phoneNumber = phone))
        if (resp is Result.Success) CoroutineScope(Dispatchers.Default).launch {
            // Countdown shown as "00:SS" once per second, cleared when it reaches zero
            (60 downTo 1).forEach {
                // Here the count starts at 60, so the first value is "00:60", since padStart
                // leaves two-digit numbers as they are.
                timerText.value = "00:${it.toString().padStart(2, '0')}"
                delay(1.toDuration(DurationUnit.SECONDS))
            }
            timerText.value = null
        }
        return resp
    }
}
