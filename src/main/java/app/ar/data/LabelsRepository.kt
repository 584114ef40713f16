package app.ar.data

import app.ar.adapter.LabelAdapter
import app.ar.labels.CompassData
import kotlinx.coroutines.CoroutineScope

/**
 * Source of the compass data the AR labels are drawn from: where the device points, where it is,
 * and where each place of [adapter] lies from there.
 */
abstract class LabelsRepository {

    /** Supplies the places to label; without one, the compass data has no destinations. */
    @JvmField
    var adapter: LabelAdapter<*>? = null

    /** Gets every new compass data; cleared when the labels are released. */
    @JvmField
    var callback: ((CompassData) -> Unit)? = null

    /**
     * How fast the orientation follows the sensor, from 0 (frozen) to 1 (raw readings). Smaller
     * values steady the labels.
     */
    @JvmField
    var lowPassFilterAlpha: Float = DEFAULT_FILTER_ALPHA

    /** Starts the sensor and location updates; the location work runs in [scope]. */
    abstract fun startUpdates(scope: CoroutineScope)

    /** Stops all updates started by [startUpdates]. */
    abstract fun stopUpdates()

    companion object {
        const val DEFAULT_FILTER_ALPHA = 0.5f
    }
}
