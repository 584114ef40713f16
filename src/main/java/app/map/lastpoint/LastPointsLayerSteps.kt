package app.map.lastpoint

import app.map.overlay.MapScope
import app.map5.MapDataState
import clusters.ClusterScope
import kotlin.coroutines.Continuation

/**
 * The combine step of [LastPointsLayer]: turns the map state and the label switch into what the
 * last points layer draws. [completion] is the continuation slot of the compiled form; callers
 * pass null.
 */
class LastPointStateCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MapDataState, Boolean) -> LastPointRenderState {
    override suspend fun invoke(mapData: MapDataState, showLabels: Boolean): LastPointRenderState =
        lastPointState(mapData, showLabels)
}

/**
 * The bind block of [LastPointsLayer]: fills the cluster layer with one marker per unit of each
 * render state, built with [mapScope].
 */
class UnitItemsCoroutine(
    private val mapScope: MapScope,
    private val layer: LastPointsLayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ClusterScope<LastPointState>, LastPointRenderState) -> Unit {
    override suspend fun invoke(cluster: ClusterScope<LastPointState>, state: LastPointRenderState) {
        cluster.bindUnitItems(state, mapScope, layer)
    }
}
