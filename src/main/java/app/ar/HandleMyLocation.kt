/*
 * Turns on the map's my-location layer when location permission is granted and turns it off
 * otherwise. When granted, it starts location work while the fragment's view is at least started.
 * That work first moves the camera to the last known location. It then follows live location
 * updates, saving each one as the fragment's lastLocation and animating the camera to it. Location
 * work runs on the IO dispatcher, and every camera call is switched to Main.
 */
package app.ar

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.asLog
import logcat.logcat

class HandleMyLocation(
    private val googleMap: GoogleMap,
    private val fragment: ARFragment,
) {
    suspend fun onPermissionState(permissionState: PermissionState) {
        val isGranted = permissionState is PermissionState.Granted
        googleMap.isMyLocationEnabled = isGranted
        if (isGranted) {
            // Tying the launch to viewLifecycleOwner cancels collection when the view is
            // destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                launchLocationCollector()
            }
        }
    }

    private suspend fun launchLocationCollector() {
        withContext(Dispatchers.IO) {
            runCatching {
                // This runs as a child coroutine, so the one-time jump to the last known location
                // happens alongside the update stream instead of waiting for it.
                launch { awaitLocationAndMove() }
                fragment.sensorSource.locationUpdates(fragment.locationRequest, -1)
                    .collectLatest {
                        val latLng = LatLng(
                            it.latitude,
                            it.longitude
                        )
                        fragment.lastLocation = latLng
                        withContext(Dispatchers.Main) {
                            animateToLatLng(latLng)
                        }
                    }
            }.onFailure {
                // An error thrown by the stream ends collection and is only logged.
                logcat { "fail get location ${it.asLog()}" }
            }
        }
    }

    private suspend fun awaitLocationAndMove() {
        fragment.sensorSource.awaitLastLocation()?.let {
            withContext(Dispatchers.Main) {
                moveCameraToLocation(it)
            }
        }
    }


    private fun moveCameraToLocation(location: Location) {
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude))
        )
    }

    private fun animateToLatLng(latLng: LatLng) {
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLng(latLng)
        )
    }
}
