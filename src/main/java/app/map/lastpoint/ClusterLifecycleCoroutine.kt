package app.map.lastpoint

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import clusters.ListRenderer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun LastPointsLayer.observeClusterCount(
    cluster: ListRenderer<LastPointState>,
) {
    // Collects only while STARTED, restarting on each start. collectLatest cancels an unfinished
    // span update when a newer count arrives.
    cluster.stateFlow.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        settings.mapSwitchFlow
            .map { it.clusterCount }
            .collectLatest { cluster.setSpanCount(it) }
    }
}

/**
 * The block [LastPointsLayer] launches in the cluster's selection scope: keeps the layer's span
 * count in step with the cluster count setting. [completion] is the continuation slot of the
 * compiled form; callers pass null.
 */
class ClusterLifecycleCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val layer: LastPointsLayer,
    private val cluster: ListRenderer<LastPointState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.observeClusterCount(cluster)
    }
}
