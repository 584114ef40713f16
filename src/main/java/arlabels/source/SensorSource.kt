package arlabels.source

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The device location, from the fused location provider. Callers hold the location permission
 * before they collect or await anything here.
 */
class SensorSource(context: Context) {

    private val client = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Location fixes as [request] delivers them. [maxUpdates] above 0 ends the flow after that many
     * fixes; -1 (or any value up to 0) keeps it running until the collector stops.
     */
    @SuppressLint("MissingPermission")
    fun locationUpdates(request: LocationRequest, maxUpdates: Int): Flow<Location> {
        val updates = callbackFlow {
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    result.lastLocation?.let { trySend(it) }
                }
            }
            client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                .addOnFailureListener { close(it) }
            // Updates stop when the collector goes away.
            awaitClose { client.removeLocationUpdates(callback) }
        }
        return if (maxUpdates > 0) updates.take(maxUpdates) else updates
    }

    /** The last known location, or null when the provider has none (or fails to give it). */
    @SuppressLint("MissingPermission")
    suspend fun awaitLastLocation(): Location? = suspendCancellableCoroutine { continuation ->
        client.lastLocation
            .addOnSuccessListener { if (continuation.isActive) continuation.resume(it) }
            .addOnFailureListener { if (continuation.isActive) continuation.resume(null) }
            .addOnCanceledListener { if (continuation.isActive) continuation.resume(null) }
    }
}
