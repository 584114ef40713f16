/*
 * Turns each upstream User into a CompanyList that pairs the user's active company with the user's
 * companies, ordered by ActiveCompanyComparator.
 */
package billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.User

class CompanyFlow(private val upstream: Flow<User>) : Flow<CompanyList> {
    override suspend fun collect(collector: FlowCollector<CompanyList>) {
        upstream.collect(CompanyCollector(collector))
    }

    private class CompanyCollector(private val collector: FlowCollector<CompanyList>) :
        FlowCollector<User> {
        override suspend fun emit(value: User) {
            val companies = value.companies
            // The active company is looked up by id, so the object taken comes from companies. It
            // is null when the list or the active company is missing, and a missing list becomes
            // an empty one.
            val activeCompany = companies?.find { it.id == value.activeCompany?.id }
            CompanyList(
                activeCompany,
                companies?.sortedWith(ActiveCompanyComparator<Company>(value)).orEmpty()
            ).also { collector.emit(it) }
        }
    }
}
