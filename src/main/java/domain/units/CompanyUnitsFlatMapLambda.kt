package domain.units

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.SkifUnit

/**
 * The flatMapLatest body of [ObserveUnitsQuery]: for each current company, the company's units
 * as the local database holds them. The continuation argument is unused (the flow operator gives
 * its own).
 */
class CompanyUnitsFlatMapLambda(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val query: ObserveUnitsQuery
) : suspend (Any?) -> Flow<List<SkifUnit>> {
    override suspend fun invoke(company: Any?): Flow<List<SkifUnit>> =
        query.cache.observeUnits((company as Company).id)
}
