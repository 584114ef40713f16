package app.terminal.service

import app.billing.UserSettingsManager
import app.data.api.RemoteApi
import app.data.api.TrackingApi
import app.data.result.Result
import ru.fennenia.skif.model.AskApproveCodeRequest
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.SupportRequest
import ru.fennenia.skif.model.TerminalData
import ru.fennenia.skif.model.TerminalConditionRequest
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.TerminalsListRequest

// The terminal repositories' calls, in the form they are written there.

/** Terminals of the [general] companies that match the [condition]s. */
internal fun TerminalsListRequest(general: List<IdHolder>?, condition: List<TerminalConditionRequest>?) =
    TerminalsListRequest(companies = general, conditions = condition)

/** A terminal's imei is its phone number (digits only, without the plus). */
internal fun TerminalConditionRequest(phone: String) = TerminalConditionRequest(field = "imei", value = phone)

internal fun AskApproveCodeRequest(phoneNumber: String) = AskApproveCodeRequest(userProviderId = phoneNumber)

/** Code by SMS. */
internal suspend fun RemoteApi.requestSmsCode(body: AskApproveCodeRequest): Result<Unit> = askApproveCode(body)

/** Code by a voice call. */
internal suspend fun RemoteApi.requestCall(body: AskApproveCodeRequest): Result<Unit> = askApproveCodeByCall(body)

internal suspend fun RemoteApi.sendSupportRequest(body: SupportRequest): Result<Unit> = supportRequest(body)

internal suspend fun UserSettingsManager.updateTerminalState(state: TerminalState) =
    updateTerminalState(terminalState = state)

/** One point to the tracking server at [serverUrl]; [host] is the terminal id (the phone digits). */
internal suspend fun TrackingApi.sendTrackPoint(
    serverUrl: String,
    host: Long?,
    lat: Double?,
    lon: Double?,
    ts: Long?,
    speed: Float?,
    battery: Int?,
    hdg: Float?,
    accuracy: Int?,
    alert: Int?,
): Result<Unit> = sendTrackPoint(
    url = serverUrl,
    id = host,
    lat = lat,
    lon = lon,
    timestamp = ts,
    battery = battery,
    heading = hdg,
    accuracy = accuracy,
    speed = speed,
    alert = alert,
)

/** [sentAt] is the time the point reached the server, -1 when it was given up. */
internal fun TerminalData.copy(sentAt: Long?) = copy(sent = sentAt)
