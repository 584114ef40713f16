package l2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.map.overlay.OverlayManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapdraw.ShapeLayer

/**
 * Draws with every value of the flow while the manager's lifecycle owner is started: block
 * records the shapes for the value (line, marker, addMarker, ...), then they replace what the
 * previous value drew. With override all markers are drawn anew; without it markers drawn again
 * under the same payload move to their new place.
 */
fun <T> OverlayManager.bind(
    flow: kotlinx.coroutines.flow.Flow<T>,
    override: Boolean = false,
    block: suspend OverlayManager.(T) -> Unit
): Job {
    val layer = ShapeLayer(this)
    val manager = this
    return scope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                manager.block(value)
                withContext(Dispatchers.Main) { layer.commit(override) }
            }
        }
    }
}
