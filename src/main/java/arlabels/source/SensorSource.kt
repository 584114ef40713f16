package arlabels.source

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow
import location.LocationProvider

/**
 * The device location, from the app's [LocationProvider] (the fused location provider, or the
 * platform's location service on a device without Play services). Callers hold the location
 * permission before they collect or await anything here.
 */
class SensorSource(context: Context) {

    private val provider = LocationProvider(context)

    /**
     * Location fixes as [request] delivers them. [maxUpdates] above 0 ends the flow after that many
     * fixes; -1 (or any value up to 0) keeps it running until the collector stops.
     */
    fun locationUpdates(request: LocationRequest, maxUpdates: Int): Flow<Location> =
        provider.getLocationUpdates(request, if (maxUpdates > 0) maxUpdates else -1)

    /** The last known location, or null when the provider has none (or fails to give it). */
    suspend fun awaitLastLocation(): Location? = provider.lastLocation()
}
