/*
 * Maps each upstream User to the geozoneDimensions string in its properties. It emits null when
 * properties is absent. Every user emission, repeats included, yields exactly one downstream
 * value.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.User

class GeozoneDimensionsFlow(
    private val upstream: Flow<User>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            GeozoneDimensionsCollector(
                delegate = collector
            )
        )
    }

    class GeozoneDimensionsCollector(
        private val delegate: FlowCollector<String?>
    ) : FlowCollector<User> {

        override suspend fun emit(value: User) {
            value.properties?.geozoneDimensions.also { delegate.emit(it) }
        }
    }
}
