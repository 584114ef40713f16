package app.server.query

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.UnitsGroup

// Body of the flatMapLatest step: switches to the unit groups of the latest company.
internal suspend fun ConfigFlowSource.unitGroupsFlatMapContinuation(
    collector: FlowCollector<List<UnitsGroup>>,
    company: Company,
) {
    // emitAll keeps forwarding groups until that flow completes or this collection is cancelled.
    collector.emitAll(remote.unitsGroupDao.observeByCompanyId(company.id))
}
