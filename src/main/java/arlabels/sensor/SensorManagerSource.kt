package arlabels.sensor

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager

/**
 * The rotation-vector sensor of the device and the display rotation needed to read it in screen
 * coordinates.
 */
class SensorManagerSource(
    private val sensorManager: SensorManager,
    private val windowManager: WindowManager,
) {
    private val rotationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

    /** False on devices without a rotation-vector sensor; the labels then never get an orientation. */
    val hasRotationSensor: Boolean
        get() = rotationSensor != null

    /** One of [Surface.ROTATION_0], [Surface.ROTATION_90], [Surface.ROTATION_180], [Surface.ROTATION_270]. */
    @Suppress("DEPRECATION")
    val displayRotation: Int
        get() = windowManager.defaultDisplay?.rotation ?: Surface.ROTATION_0

    fun register(listener: SensorEventListener) {
        rotationSensor?.let { sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_GAME) }
    }

    fun unregister(listener: SensorEventListener) {
        sensorManager.unregisterListener(listener)
    }
}
