package arlabels.sensor

import android.location.Location
import arlabels.source.SensorSource
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow

/** Gives the sensor controller the device location as a flow of fixes from [source]. */
class SensorSourceAdapter(private val source: SensorSource) {

    private val request: LocationRequest by lazy {
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = UPDATE_INTERVAL_MS
            fastestInterval = UPDATE_INTERVAL_MS / 2
        }
    }

    /** Fixes until the collector stops. */
    fun locations(): Flow<Location> = source.locationUpdates(request, -1)

    suspend fun lastLocation(): Location? = source.awaitLastLocation()

    private companion object {
        const val UPDATE_INTERVAL_MS = 2000L
    }
}
