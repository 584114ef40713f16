package app.ar.labels

import com.prinefen.arlabels.ARLabelsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The labels to draw on a preview of [screenWidth] × [screenHeight] for each compass data of
 * [state]: one per place that lies within the camera's view and within the view's maxDistance.
 */
class LabelPropertiesFlow(
    private val state: StateFlow<CompassData?>,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val labelsView: ARLabelsView<*>,
) : Flow<List<LabelProperties>> {

    override suspend fun collect(collector: FlowCollector<List<LabelProperties>>) {
        state.filterNotNull().map { labelsFor(it) }.collect(collector)
    }

    private fun labelsFor(data: CompassData): List<LabelProperties> {
        val maxDistance = labelsView.maxDistance
        val centerX = screenWidth / 2f
        val centerY = screenHeight / 2f
        // The horizon: it moves down the screen as the camera looks up.
        val positionY = (centerY + data.orientationData.currentPitch / HALF_VERTICAL_VIEW * centerY).roundToInt()
        return data.destinations.mapNotNull { destination ->
            val offset = signedAngle(destination.currentDestinationAzimuth)
            if (destination.distanceToDestination > maxDistance || abs(offset) > HALF_HORIZONTAL_VIEW) {
                null
            } else {
                LabelProperties(
                    destination.id,
                    destination.distanceToDestination,
                    (centerX + offset / HALF_HORIZONTAL_VIEW * centerX).roundToInt(),
                    positionY,
                    alpha(data.maxDistance, data.minDistance, destination.distanceToDestination)
                )
            }
        }
    }

    private companion object {
        /** Half the horizontal angle of view taken for the back camera, in degrees. */
        const val HALF_HORIZONTAL_VIEW = 30f

        /** Half the vertical angle of view taken for the back camera, in degrees. */
        const val HALF_VERTICAL_VIEW = 45f

        const val MAX_ALPHA = 255
        const val MIN_ALPHA = 100

        /** [degrees] (0 until 360) as -180..180: negative to the left of the view's centre. */
        fun signedAngle(degrees: Float): Float = if (degrees > 180f) degrees - 360f else degrees

        /** The nearest place is opaque, the farthest fades to [MIN_ALPHA]; linear in between. */
        fun alpha(maxDistance: Int, minDistance: Int, distance: Int): Int {
            if (maxDistance <= minDistance) return MAX_ALPHA
            val share = (distance - minDistance).toFloat() / (maxDistance - minDistance)
            return (MAX_ALPHA - share.coerceIn(0f, 1f) * (MAX_ALPHA - MIN_ALPHA)).roundToInt()
        }
    }
}
