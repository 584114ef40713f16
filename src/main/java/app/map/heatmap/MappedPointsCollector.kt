/*
 * Adapts a collector of heat map point lists into a collector of map states by forwarding each
 * state's heatMapData.
 */
package app.map.heatmap

import app.heatmap.model.HeatMapPoint
import app.map5.MapDataState
import kotlinx.coroutines.flow.FlowCollector

class MappedPointsCollector(
    private val collector: FlowCollector<List<HeatMapPoint>>,
) : FlowCollector<MapDataState> {

    override suspend fun emit(value: MapDataState) = collector.emit(value.heatMapData)
}
