package arlabels.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.view.Surface
import app.ar.data.LabelsRepository
import app.ar.labels.CompassData
import app.ar.labels.DestinationData
import app.ar.labels.LocationData
import app.ar.labels.OrientationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Turns the rotation-vector sensor into the direction the back camera looks (azimuth from north
 * and pitch, in degrees) and the device location into bearings and distances to the adapter's
 * places; every change is published to [callback] as [CompassData].
 */
class ArSensorController(
    private val sensorManagerSource: SensorManagerSource,
    private val sensorSource: SensorSourceAdapter,
) : LabelsRepository() {

    private var orientation: OrientationData? = null
    private var location: Location? = null
    private var locationJob: Job? = null

    private val rotationMatrix = FloatArray(9)
    private val cameraMatrix = FloatArray(9)
    private val angles = FloatArray(3)

    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type != Sensor.TYPE_ROTATION_VECTOR) return
            onRotation(event.values)
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    override fun startUpdates(scope: CoroutineScope) {
        stopUpdates()
        sensorManagerSource.register(listener)
        locationJob = scope.launch {
            sensorSource.lastLocation()?.let { onLocation(it) }
            sensorSource.locations().collect { onLocation(it) }
        }
    }

    override fun stopUpdates() {
        sensorManagerSource.unregister(listener)
        locationJob?.cancel()
        locationJob = null
    }

    private fun onLocation(newLocation: Location) {
        location = newLocation
        publish()
    }

    private fun onRotation(values: FloatArray) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values)
        // Axes chosen so that the azimuth is the direction the back camera faces with the device
        // held upright, in the current display rotation.
        val (axisX, axisY) = when (sensorManagerSource.displayRotation) {
            Surface.ROTATION_90 -> SensorManager.AXIS_Z to SensorManager.AXIS_MINUS_X
            Surface.ROTATION_180 -> SensorManager.AXIS_MINUS_X to SensorManager.AXIS_MINUS_Z
            Surface.ROTATION_270 -> SensorManager.AXIS_MINUS_Z to SensorManager.AXIS_X
            else -> SensorManager.AXIS_X to SensorManager.AXIS_Z
        }
        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, cameraMatrix)
        SensorManager.getOrientation(cameraMatrix, angles)
        val azimuth = normalize(Math.toDegrees(angles[0].toDouble()).toFloat())
        // Positive when the camera looks above the horizon.
        val pitch = Math.toDegrees(angles[1].toDouble()).toFloat()

        val previous = orientation
        orientation = if (previous == null) {
            OrientationData(azimuth, pitch)
        } else {
            val alpha = lowPassFilterAlpha.coerceIn(0f, 1f)
            // The azimuth is filtered along the shorter way round, so 359° to 1° moves by 2°.
            OrientationData(
                normalize(previous.currentAzimuth + alpha * signedDelta(azimuth - previous.currentAzimuth)),
                previous.currentPitch + alpha * (pitch - previous.currentPitch)
            )
        }
        publish()
    }

    private fun publish() {
        val orientation = orientation ?: return
        val location = location ?: return
        val callback = callback ?: return
        val results = FloatArray(2)
        val destinations = ArrayList<DestinationData>()
        adapter?.locations?.forEach { place ->
            Location.distanceBetween(location.latitude, location.longitude, place.latitude, place.longitude, results)
            val bearing = normalize(results[1])
            destinations.add(
                DestinationData(
                    place.id,
                    // The place's bearing relative to where the camera looks: 0 straight ahead,
                    // 90 to the right, 270 to the left.
                    normalize(bearing - orientation.currentAzimuth),
                    results[0].roundToInt(),
                    place
                )
            )
        }
        val distances = destinations.map { it.distanceToDestination }
        callback(
            CompassData(
                orientation,
                destinations,
                distances.maxOrNull() ?: 0,
                distances.minOrNull() ?: 0,
                LocationData(CURRENT_LOCATION_ID, location.latitude, location.longitude)
            )
        )
    }

    private companion object {
        const val CURRENT_LOCATION_ID = "current"

        /** [degrees] in 0 until 360. */
        fun normalize(degrees: Float): Float = ((degrees % 360f) + 360f) % 360f

        /** [degrees] in -180..180. */
        fun signedDelta(degrees: Float): Float {
            val d = normalize(degrees)
            return if (d > 180f) d - 360f else d
        }
    }
}
