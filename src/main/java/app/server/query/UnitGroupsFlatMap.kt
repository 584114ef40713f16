package app.server.query

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.UnitsGroup

/**
 * The flatMapLatest step of [ConfigFlowSource]: for each company it switches to that company's
 * unit groups, as stored locally.
 */
class UnitGroupsFlatMapContinuation(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val source: ConfigFlowSource,
) : (Company, Continuation<Flow<List<UnitsGroup>>>) -> Any? {

    override fun invoke(company: Company, continuation: Continuation<Flow<List<UnitsGroup>>>): Any? =
        flow { source.unitGroupsFlatMapContinuation(this, company) }
}
