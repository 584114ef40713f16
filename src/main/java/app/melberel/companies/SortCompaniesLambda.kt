/*
 * Moves the company whose id equals activeId to the front, and sortedWith keeps the other
 * companies in their input order.
 */
package app.melberel.companies

import ru.fennenia.skif.model.Company

class SortCompaniesLambda {

    suspend operator fun invoke(activeId: String?, companies: List<Company>): List<Company> {
        return companies.sortedWith(ActiveFirstComparator(activeId))
    }

    // Orders the active company before all others.
    private class ActiveFirstComparator(private val activeId: String?) : Comparator<Company> {
        override fun compare(o1: Company, o2: Company): Int {
            // Swapping o1 and o2 reverses Boolean order (false before true), so a matching company
            // sorts first.
            return compareValuesBy(o2, o1) { it.id == activeId }
        }
    }
}
