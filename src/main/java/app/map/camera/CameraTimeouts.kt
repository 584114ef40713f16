package app.map.camera

/** Timings of the camera director. */
object CameraTimeouts {
    /**
     * Camera actions closer together than this are a burst; only the last of a burst moves the
     * camera.
     */
    const val ACTION_DEBOUNCE_MS: Long = 300L
}
