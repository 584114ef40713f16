package listener

/** Called once the camera has stopped moving. */
fun interface CameraIdleListener {
    fun onCameraIdle()
}
