package app.map.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.fennenia.skif.model.CachedReport
import ru.fennenia.skif.model.Company

/** The use case that [emitReportsFor] extends: the cached reports of the current company. */
typealias GetCachedReportsFlowUseCase = LocationFlowSource

/**
 * The flatMapLatest transform of [LocationFlowSource.createFlow]: for each current company, the
 * flow of its cached reports. The continuation argument is unused (the form the Java caller
 * passes).
 */
class ReportsFlatMapCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val source: LocationFlowSource
) : suspend (Company) -> Flow<List<CachedReport>> {

    override suspend fun invoke(company: Company): Flow<List<CachedReport>> = flow {
        source.emitReportsFor(this, company)
    }
}
