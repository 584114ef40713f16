/*
 * Projects each MapSwitchModel from upstream onto its showGeoZone value as a nullable Boolean. No
 * deduplication is applied here, so every settings change re-emits, even when showGeoZone stayed
 * the same.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.MapSwitchModel

class ShowGeozonesFlow(
    private val upstream: Flow<MapSwitchModel>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(
            ShowGeozonesCollector(
                delegate = collector
            )
        )
    }

    class ShowGeozonesCollector(
        private val delegate: FlowCollector<Boolean?>
    ) : FlowCollector<MapSwitchModel> {

        override suspend fun emit(value: MapSwitchModel) {
            value.showGeoZone.also { delegate.emit(it) }
        }
    }

}
