/*
 * Turns a flow of online-state values into a flow of dictionary contents. Each upstream Boolean
 * makes the repository fetch the named dictionary, and the resulting list goes downstream. Each
 * collect call starts its own upstream collection with a fresh MappingCollector.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.ComplexField

class DictionaryFlow(
    private val upstream: Flow<Boolean>,
    private val repository: DictionariesRepositoryImpl,
    private val dictionaryName: String
) : Flow<List<ComplexField>> {

    override suspend fun collect(collector: FlowCollector<List<ComplexField>>) {
        upstream.collect(
            MappingCollector(
                downstream = collector,
                repository = repository,
                dictionaryName = dictionaryName
            )
        )
    }

    class MappingCollector(
        private val downstream: FlowCollector<List<ComplexField>>,
        private val repository: DictionariesRepositoryImpl,
        private val dictionaryName: String
    ) : FlowCollector<Boolean> {
        // Reloads the dictionary on every upstream emission; the value itself is ignored
        override suspend fun emit(value: Boolean) {
            // The fetch runs inside upstream's emit, so upstream is suspended until the list has
            // been delivered downstream.
            downstream.emit(value = repository.fetchComplexFields(dictionaryName))
        }
    }

}
