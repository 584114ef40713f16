package app.ar

import com.google.android.gms.maps.GoogleMap

/**
 * Runs once the location permissions of the AR mini map are settled: shows the device location on
 * [googleMap] and follows it when granted.
 */
class CheckPermissionCoroutine(
    private val googleMap: GoogleMap,
    private val fragment: ARFragment,
) : suspend (PermissionState) -> Unit {
    override suspend fun invoke(state: PermissionState) {
        HandleMyLocation(googleMap, fragment).onPermissionState(state)
    }
}
