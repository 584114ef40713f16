/*
 * Exposes only the heat map points of a map state flow by wrapping each downstream collector in a
 * MappedPointsCollector.
 */
package app.map.heatmap

import app.heatmap.model.HeatMapPoint
import app.map5.MapDataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MappedPointsFlow(private val upstream: StateFlow<MapDataState>) : Flow<List<HeatMapPoint>> {

    override suspend fun collect(collector: FlowCollector<List<HeatMapPoint>>) {
        // Collecting a StateFlow never completes, so this suspends until the collecting coroutine
        // is cancelled.
        upstream.collect(MappedPointsCollector(collector))

    }
}
