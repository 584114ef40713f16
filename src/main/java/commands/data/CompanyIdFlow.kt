package commands.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.model.User

/**
 * The id of the signed-in user's active company as it changes (the account commands are posted
 * for); null while there is no user or no active company.
 */
class CompanyIdFlow(private val userFlow: Flow<User?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        userFlow.map { it?.activeCompany?.id }.distinctUntilChanged().collect(collector)
    }
}
