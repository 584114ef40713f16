/*
 * Adapts a flow of ComplexField lists into a flow of string sets, emitting one set per upstream
 * list, built from each field's key or its value.
 */
package app.geozones.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.ComplexField

class KeysFlow(
    private val upstream: Flow<List<ComplexField>>,
    private val useKeys: Boolean
) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(KeysCollector(collector, useKeys))
    }

    private class KeysCollector(
        private val collector: FlowCollector<Set<String>>,
        private val useKeys: Boolean
    ) : FlowCollector<List<ComplexField>> {

        override suspend fun emit(value: List<ComplexField>) {
            // toSet drops duplicates, so two fields with the same key give one entry, and an empty
            // list emits an empty set.
            collector.emit(
                value.map { (if (useKeys) it.key else it.value).toString() }.toSet()
            )
        }

    }
}
