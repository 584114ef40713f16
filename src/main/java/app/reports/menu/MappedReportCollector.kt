/*
 * Casts each emitted value to UnitRepository2 and forwards its cached reports downstream, sorted
 * with ReportMapper as the comparator.
 */
package app.reports.menu

import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.CachedReport

class MappedReportCollector<T>(private val downstream: FlowCollector<List<CachedReport>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val reports = (value as UnitRepository2).cachedReports.sortedWith(ReportMapper())
        downstream.emit(reports)
    }
}
