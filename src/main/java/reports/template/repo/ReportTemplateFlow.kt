/*
 * Reduces each list of report templates coming from upstream to its first element. Collection goes
 * through a private collector that wraps the downstream collector and forwards one template per
 * list.
 */
package reports.template.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.ReportTemplate

/**
 * Emits the first template of each list from the upstream flow.
 */
class ReportTemplateFlow(
    private val upstream: Flow<List<ReportTemplate>>
) : Flow<ReportTemplate> {
    override suspend fun collect(collector: FlowCollector<ReportTemplate>) {
        upstream.collect(ReportTemplateCollector(collector))
    }

    private class ReportTemplateCollector(
        private val downstream: FlowCollector<ReportTemplate>
    ) : FlowCollector<List<ReportTemplate>> {
        override suspend fun emit(value: List<ReportTemplate>) {
            // `first()` throws NoSuchElementException on an empty list. That exception ends
            // collection for the downstream collector.
            downstream.emit(value.first())
        }
    }
}
