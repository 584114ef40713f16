/*
 * Maps each User from the upstream flow to the bill info of its active company, and hands the
 * result to the wrapped downstream collector.
 */
package billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.BillInfo
import ru.fennenia.skif.model.User

class BillInfoFlow(private val upstream: Flow<User>) : Flow<BillInfo?> {
    override suspend fun collect(collector: FlowCollector<BillInfo?>) {
        upstream.collect(BillInfoCollector(collector))
    }

    private class BillInfoCollector(private val collector: FlowCollector<BillInfo?>) :
        FlowCollector<User> {
        override suspend fun emit(value: User) {
            // Emits null when the user has no active company or that company has no bill info.
            collector.emit(value.activeCompany?.billInfo)
        }

    }
}
