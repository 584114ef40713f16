package app.melberel.companies

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.User

// Emits the id of each user's active company, or null when none is set.
class ActiveCompanyIdFlow(private val upstream: Flow<User>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(object : FlowCollector<User> {
            override suspend fun emit(value: User) {
                // A user with no active company yields null. Values are not deduplicated, so a
                // repeated id is emitted again.
                collector.emit(value.activeCompany?.id)
            }
        })
    }
}
