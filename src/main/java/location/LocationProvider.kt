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
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The device location through the fused location provider, or, on a device without Play services,
 * through the platform's location service. The caller checks the location permissions first;
 * without them the calls fail and the one-shot lookups give null.
 */
@SuppressLint("MissingPermission")
open class LocationProvider(context: Context) {

    private val client = LocationServices.getFusedLocationProviderClient(context)

    /** Whether Play services can answer; without them the fused client never delivers. */
    private val fused = runCatching {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }.getOrDefault(false)

    private val platform = context.getSystemService(LocationManager::class.java)

    /** The platform's enabled providers, satellites first. */
    private fun platformProviders(): List<String> =
        platform.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
            .sortedBy { it != LocationManager.GPS_PROVIDER }

    /** The newest location the platform's providers know, or null. */
    private fun platformLastLocation(): Location? = runCatching {
        platformProviders().mapNotNull { platform.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }.getOrNull()

    /** The last known location, or null when there is none or it can't be read. */
    suspend fun lastLocation(): Location? =
        if (!fused) platformLastLocation()
        else runCatching { client.lastLocation.awaitResult() }.getOrNull()

    /** One fresh fix with the given priority (see com.google.android.gms.location.Priority). */
    suspend fun currentLocation(priority: Int): Location? {
        // Without Play services: the platform's newest fix; continuous updates follow through
        // getLocationUpdates.
        if (!fused) return platformLastLocation()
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
    fun getLocationUpdates(request: LocationRequest, numUpdates: Int): Flow<Location> = callbackFlow {
        if (!fused) {
            var left = numUpdates
            val listener = LocationListener { location ->
                trySend(location)
                if (--left == 0) close()
            }
            try {
                platformProviders().forEach {
                    platform.requestLocationUpdates(it, request.interval, request.smallestDisplacement, listener, Looper.getMainLooper())
                }
            } catch (e: SecurityException) {
                close(e)
            }
            awaitClose { platform.removeUpdates(listener) }
            return@callbackFlow
        }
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
}
