package ru.fennenia.skif.features.terminal_feature.services

import android.location.Location
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import location.LocationProvider
import ru.fennenia.skif.data.api.network.ConnectivityMonitor
import ru.fennenia.skif.model.TerminalData
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.TerminalConditionRequest
import ru.fennenia.skif.model.TerminalsListRequest
import ru.fennenia.skif.model.TerminalsListResponse
import app.data.api.RemoteApi
import app.data.result.Result

// The services' calls, in the form they are written there.

/** Connectivity as the monitor reports it: null until known. */
internal val ConnectivityMonitor.stateFlow: StateFlow<Boolean?> get() = networkStateFlow

/** An unknown state (null) counts as disconnected. */
internal val Boolean?.isConnected: Boolean get() = this == true

/**
 * Fixes at the rate of the saved terminal [settings] (every [TerminalState.minTimeInterval]
 * seconds, or after moving [TerminalState.minDistance] metres; the defaults when none are saved),
 * high accuracy, until the collector stops.
 */
internal fun LocationProvider.regularLocationFlow(settings: TerminalState? = null): Flow<Location> {
    val defaults = settings ?: TerminalState.default
    val request = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(defaults.minTimeInterval * 1000)
        .setFastestInterval(3000)
        .setSmallestDisplacement(defaults.minDistance)
    return getLocationUpdates(request, -1)
}

/**
 * One point for the tracking server: [phone] is the terminal id, [altitude] carries the bearing
 * (sent as heading), [networkState] whether the phone was online, [button] 1 for an SOS point.
 */
internal fun TerminalData(
    time: Long,
    phone: Long?,
    latitude: Double?,
    longitude: Double?,
    battery: Int?,
    altitude: Float?,
    accuracy: Float?,
    speed: Float?,
    networkState: Boolean?,
    button: Int?,
) = TerminalData(
    timestamp = time,
    imei = phone,
    lat = latitude,
    lon = longitude,
    battery = battery,
    heading = altitude,
    accuracy = accuracy,
    speed = speed,
    isOnline = networkState,
    alert = button,
)

/** Terminals of the [providers] companies that match the [conditions]. */
internal fun TerminalsListRequest(providers: List<IdHolder>?, conditions: List<TerminalConditionRequest>?) =
    TerminalsListRequest(companies = providers, conditions = conditions)

/** A terminal's imei is its phone number (digits only, without the plus). */
internal fun TerminalConditionRequest(phone: String) = TerminalConditionRequest(field = "imei", value = phone)

internal suspend fun RemoteApi.getTerminals(body: TerminalsListRequest): Result<TerminalsListResponse> = getTerminalsList(body)

/** Java-style access to [TerminalState.default]: a new default state on each call. */
internal fun TerminalState.Companion.getDefault(): TerminalState = default
