/*
 * Uploads locally stored terminal points to a tracking server. open starts a coroutine that
 * follows the settings history, switches to the database row keyed by the current phone, and
 * passes each emitted row to sendLocationData, spaced at least two seconds apart. A successful
 * send writes sentAt back to the row, and a failed one goes to handleSendFailure, which counts
 * retries. Settings are read by blocking on the first value of userFlow, and sendingStatus tells
 * observers whether a row is being sent.
 */
package app.terminal.service

import android.util.Log
import app.billing.UserSettingsManager
import app.data.api.TrackingApi
import logcat.logcat
import app.data.result.Result.Failure
import app.data.result.Result.Success
import kotlin.text.startsWith
import kotlin.text.substringAfter
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.PhoneState
import ru.fennenia.skif.model.TerminalData
import ru.fennenia.skif.model.TerminalState
import terminal.TerminalSession
import service.TerminalHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TerminalServiceRepositoryImpl(
    private val userSettingsManager: UserSettingsManager,
    private val localAppDatabase: LocalAppDatabase,
    private val apiService: TrackingApi
) : TerminalSession {

    private var setupJob: Job? = null

    private val sendingStatus = MutableStateFlow(false)
    /**
     * Starts at construction time and moves only after a successful send, so failed attempts do
     * not reset the two-second spacing.
     */
    private var lastSendTime: Long = System.currentTimeMillis()

    override suspend fun sendData(localData: TerminalData) {
        localAppDatabase.terminalDao().saveTerminal(localData)
    }

    val sendingStatusFlow: StateFlow<Boolean>
        get() = sendingStatus

    override fun open() {
        setupJob?.cancel() // Отменяем отправку если запустить несколько раз
        // Only the Job is kept and each call builds a new IO scope, so cancelling setupJob is the
        // only way to stop the previous collector.
        setupJob = CoroutineScope(Dispatchers.IO).launch {
            setupSendingService()
        }
    }

    private val networkState = MutableStateFlow(true)

    override fun network(): StateFlow<Boolean> = networkState

    override suspend fun startSending() = open()

    override fun hasPendingData(): Flow<Boolean> = sendingStatus

    override fun getState(): TerminalState? = state

    override fun getOutput(): StateFlow<Boolean> = sendingStatusFlow

    /**
     * Sending resumes only when the flag is true and the stored phoneState is AVAILABLE. Every
     * other case cancels the running job, while networkState still records the flag.
     */
    override fun setActive(active: Boolean) {
        networkState.value = active
        if (active && state?.phoneState == PhoneState.AVAILABLE) {
            open()
        } else {
            setupJob?.cancel()
        }
    }

    /**
     * Blocks the calling thread until userFlow emits once. Null settings give a null state.
     */
    @get:JvmName("currentState")
    val state: TerminalState?
        get() = runBlocking { userSettingsManager.userFlow.first() }?.terminalState

    /**
     * Does not cancel setupJob. It only persists shareLocation = false, starting from
     * TerminalState.default when no state is stored.
     */
    override fun close() {
        logcat { "locationww edit terminal state share = false" }
        CoroutineScope(Dispatchers.IO).launch {
            userSettingsManager.updateTerminalState(
                state = (state?: TerminalState.default).copy(
                    shareLocation = false
                )
            )
        }
    }

    private suspend fun setupSendingService() {
        // flatMapLatest drops the previous database subscription whenever the settings emit, so
        // rows are always read for the latest phone.
        getHistory().flatMapLatest { state ->
            localAppDatabase.terminalDao().observeTerminal(
                state?.phone?.let {
                    // Drops everything up to the first plus sign, so "+123" becomes "123". A phone
                    // without a plus sign is kept whole.
                    it.substringAfter("+")
                }.toString()
            )
        }.collect { terminalData ->
            if (terminalData == null) {
                sendingStatus.value = false
                return@collect
            }

            // Отправляем не чаще одного раза в 2 секунды
            val timeSinceLastSend = System.currentTimeMillis() - lastSendTime
            // Example: 500 ms after the last successful send the loop waits 1500 ms, and after
            // 2000 ms or more it sends at once.
            if (timeSinceLastSend <= 2_000L) {
                delay(2_000 - timeSinceLastSend)
            }

            sendLocationData(terminalData)
            // Set after every attempt, whether the server accepted the point or not.
            sendingStatus.value = true
        }
    }

    private suspend fun sendLocationData(localData: TerminalData) {
        try {
            logcat { "dev.tracker location try to send $localData " }
            val state = state
            // Falls back to a fixed default address when no server is stored.
            val server = state?.server ?: "server5.example:9078"
            // Speed is multiplied by 3.6, and accuracy is scaled by 1000 and truncated, so 0.0125
            // becomes 12.
            val response = apiService.sendTrackPoint(
                serverUrl = server.normalizeServerUrl(),
                host = localData.imei,
                lat = localData.lat,
                lon = localData.lon,
                ts = localData.timestamp,
                speed = localData.speed?.let { (it.toFloat() * 3.6f) },
                battery = localData.battery,
                hdg = localData.heading,
                accuracy = localData.accuracy?.let { (it * 1000).toInt() },
                alert = localData.alert
            )
            when (response) {
                is Failure -> {
                    Log.e(
                        "fatal_error",
                        "setupLocationService dev.tracker data failed ${response}:",
                    )

                    handleSendFailure(localData)
                }

                is Success -> {
                    // The same timestamp marks the row as sent and becomes the new lastSendTime.
                    val currentTime = System.currentTimeMillis()
                    localAppDatabase.terminalDao().saveTerminal(
                        localData.copy(
                            sentAt = currentTime
                        )
                    )
                    lastSendTime = currentTime
                }
            }
        } catch (e: Exception) {
            // Any exception, from the request or from the database write, is handled like a
            // Failure response and counted as a failed attempt.
            Log.e("fatal_error", "setupLocationService sendLocation request:", e)
            handleSendFailure(localData)
        }
    }

    private suspend fun handleSendFailure(localData: TerminalData) {
        Log.d(
            "fatal_error",
            "setupLocationService send failed $localData:",
        )
        // После 5 неудачных попыток точка помечается sentAt = -1
        if ((localData.sendingFailedCount ?: 0) < 5) {
            // A null count is read as 0, so five failures raise the count from 0 to 5. The sixth
            // failure sees 5 and takes the else branch.
            localAppDatabase.terminalDao()
                .saveTerminal(
                    localData.copy(
                        sendingFailedCount = (localData.sendingFailedCount ?: 0) + 1
                    )
                )
        } else {
            // The count stays at 5 and only sentAt changes.
            localAppDatabase.terminalDao().saveTerminal(localData.copy(sentAt = -1))
        }
    }

    private fun String.normalizeServerUrl(): String {
        var res = this
        if (!res.startsWith("http://", false) && !res.startsWith(
                "https://", false
            )
        ) res = "http://$res"
        if (!res.endsWith("/", false)) res = "$res/"
        return res
    }

    /**
     * Each call wraps userFlow in a new TerminalHistory, and setupSendingService subscribes to the
     * one it receives.
     */
    override fun getHistory(): Flow<TerminalState?> {
        return TerminalHistory(userSettingsManager.userFlow)
    }
}
