/*
 * Forwards each list from the report DAO for the company's id into collector, suspending until
 * that source completes.
 */
package app.map.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.fennenia.skif.model.CachedReport
import ru.fennenia.skif.model.Company

internal suspend fun GetCachedReportsFlowUseCase.emitReportsFor(
    collector: FlowCollector<List<CachedReport>>,
    company: Company
) {
    collector.emitAll(dataSource.reportDao.getReports(company.id))
}
