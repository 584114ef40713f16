package listeners

import org.osmdroid.api.IGeoPoint

/** Called for every camera move with the new centre and zoom; either may be null. */
fun interface OnCameraMoveListener {
    fun onCameraMove(center: IGeoPoint?, zoom: Double?)
}
