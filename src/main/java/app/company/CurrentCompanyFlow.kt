/*
 * Turns a stream of users into a stream of their active companies, passing each non-null company
 * downstream in order and skipping users that have none; nothing runs until the flow is collected.
 */
package app.company

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.User

internal class CurrentCompanyFlow(private val upstream: Flow<User>) : Flow<Company> {
    private class CurrentCompanyCollector(private val downstream: FlowCollector<Company>) : FlowCollector<User> {
        override suspend fun emit(user: User) {
            user.activeCompany?.also { activeCompany ->
                downstream.emit(activeCompany)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Company>) {
        upstream.collect(CurrentCompanyCollector(collector))
    }
}
