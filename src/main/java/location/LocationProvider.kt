package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The device location through the fused location provider, or through the platform's location
 * service on a device without Play services. The caller checks the location permissions first;
 * without them the calls fail and the one-shot lookups give null.
 */
@SuppressLint("MissingPermission")
open class LocationProvider(context: Context) {

    private val client = LocationServices.getFusedLocationProviderClient(context)

    /** The platform's location service where Play services (and so the fused provider) are missing. */
    private val platform: LocationManager? =
        if (runCatching { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) }.getOrNull() == ConnectionResult.SUCCESS) null
        else context.getSystemService(LocationManager::class.java)

    /** The platform's last fix, GPS first. */
    private fun platformLastLocation(manager: LocationManager): Location? =
        runCatching {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }.getOrNull()

    /** The last known location, or null when there is none or it can't be read. */
    suspend fun lastLocation(): Location? =
        if (platform != null) platformLastLocation(platform) else runCatching { client.lastLocation.awaitResult() }.getOrNull()

    /** One fresh fix with the given priority (see com.google.android.gms.location.Priority). */
    suspend fun currentLocation(priority: Int): Location? {
        platform?.let { return platformLastLocation(it) }
        val cancellation = CancellationTokenSource()
        return try {
            runCatching { client.getCurrentLocation(priority, cancellation.token).awaitResult() }.getOrNull()
        } finally {
            cancellation.cancel()
        }
    }

    suspend fun getLastLocation(): Location? = lastLocation()

    suspend fun getCurrentLocation(priority: Int): Location? = currentLocation(priority)

    /**
     * Every location the request delivers until the collector stops; numUpdates limits the
     * updates, a negative value means no limit.
     */
    fun getLocationUpdates(request: LocationRequest, numUpdates: Int): Flow<Location> =
        platform?.let { platformUpdates(it, request, numUpdates) } ?: callbackFlow {
        if (numUpdates >= 0) request.setNumUpdates(numUpdates)
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.locations.forEach { trySend(it) }
            }
        }
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnFailureListener { close(it) }
        awaitClose { client.removeLocationUpdates(callback) }
    }

    private suspend fun <T> Task<T>.awaitResult(): T? = suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) cont.resume(task.result) else cont.resume(null)
        }
    }

    /** The same from the platform's GPS provider, at the request's interval and smallest displacement. */
    @Suppress("DEPRECATION")
    private fun platformUpdates(manager: LocationManager, request: LocationRequest, numUpdates: Int): Flow<Location> {
        val updates = callbackFlow {
            val listener = LocationListener { trySend(it) }
            manager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, request.interval, request.smallestDisplacement, listener, Looper.getMainLooper()
            )
            awaitClose { manager.removeUpdates(listener) }
        }
        return if (numUpdates >= 0) updates.take(numUpdates) else updates
    }
}
