/*
 * Turns a UnitRepository2 state flow into sorted report lists by collecting it through
 * MappedReportCollector.
 */
package app.reports.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import ru.fennenia.skif.model.CachedReport

class MappedReportFlow(private val source: StateFlow<UnitRepository2>) : Flow<List<CachedReport>> {
    override suspend fun collect(collector: FlowCollector<List<CachedReport>>) {
        // StateFlow collection never completes, so this suspends until cancelled.
        source.collect(MappedReportCollector(collector))
    }
}
