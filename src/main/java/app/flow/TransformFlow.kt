package app.flow

import app.geozone.GeozoneDetailsCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.GeoZone

/**
 * Passes every geozone of [upstream] on to the collector after [action] has run for it.
 */
class TransformFlow(
    private val action: GeozoneDetailsCoroutine,
    private val upstream: Flow<GeoZone?>,
) : Flow<GeoZone?> {
    override suspend fun collect(collector: FlowCollector<GeoZone?>) {
        upstream.collect { zone ->
            action.run(zone)
            collector.emit(zone)
        }
    }
}
