package app.map.lastpoint

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import clusters.ListRenderer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal suspend fun LastPointRender.observeClusterCount(
    cluster: ListRenderer<LastPointState>,
) {
    // Collects only while STARTED, restarting on each start. collectLatest cancels an unfinished
    // span update when a newer count arrives.
    cluster.lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        settings.mapSwitchFlow
            .map { it.clusterCount }
            .collectLatest { cluster.setSpanCount(value = it) }
    }
}
