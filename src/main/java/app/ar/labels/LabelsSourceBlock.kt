package app.ar.labels

import com.prinefen.arlabels.ARLabelsView
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * Runs for each list of labels: the closer a label is to the middle of the screen, the more the
 * orientation is smoothed, so a label the user is looking at stays steady while the others still
 * follow quick turns. [completion] is the continuation slot of the compiled form; callers pass null.
 */
class LabelsSourceBlock(
    private val screenWidth: Int,
    private val labelsView: ARLabelsView<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (List<LabelProperties>, Continuation<Unit>) -> Any? {

    override fun invoke(labels: List<LabelProperties>, continuation: Continuation<Unit>): Any? {
        val center = screenWidth / 2f
        val nearest = labels
            .filter { it.positionX in 0..screenWidth }
            .minOfOrNull { abs(it.positionX - center) }
        val alpha = if (nearest == null || center <= 0f) {
            FOLLOW_ALPHA
        } else {
            // Linear from STEADY_ALPHA at the centre to FOLLOW_ALPHA at the edges.
            STEADY_ALPHA + (FOLLOW_ALPHA - STEADY_ALPHA) * (nearest / center).coerceIn(0f, 1f)
        }
        labelsView.viewModel.repository.lowPassFilterAlpha = alpha
        return Unit
    }

    private companion object {
        const val STEADY_ALPHA = 0.1f
        const val FOLLOW_ALPHA = 0.5f
    }
}
