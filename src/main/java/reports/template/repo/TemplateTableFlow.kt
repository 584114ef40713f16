/*
 * Reduces each list of template tables coming from upstream to its first element. Collection goes
 * through a private collector that wraps the downstream collector and forwards one table per list.
 */
package reports.template.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.TemplateTable

/**
 * Emits the first table of each list from the upstream flow.
 */
class TemplateTableFlow(
    private val upstream: Flow<List<TemplateTable>>
) : Flow<TemplateTable> {
    override suspend fun collect(collector: FlowCollector<TemplateTable>) {
        upstream.collect(TemplateTableCollector(collector))
    }

    private class TemplateTableCollector(
        private val downstream: FlowCollector<TemplateTable>
    ) : FlowCollector<List<TemplateTable>> {
        override suspend fun emit(value: List<TemplateTable>) {
            // An empty list makes `first()` throw NoSuchElementException. That exception
            // propagates out of `collect` and stops the flow.
            downstream.emit(value.first())
        }
    }
}
