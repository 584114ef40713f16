/*
 * Sets the report menu's date range to the two dates given at construction, each wrapped in a
 * DateFilter. The rest of the menu state and the cached reports are carried over unchanged.
 */
package app.reports.menu

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.joda.time.DateTime
import dates.DateFilter

class UpdateDatesCoroutine(
    private val dateFrom: DateTime,
    private val dateTo: DateTime,
) {

    suspend operator fun invoke(container: SimpleSyntax<ReportMenuUiState, Nothing>) {
        container.reduce {
            val currentState = state as ReportMenuUiState
            val currentMenuState = currentState.menuState
            val newMenuState = currentMenuState.copy(
                dateFrom = DateFilter(date = dateFrom),
                dateTo = DateFilter(date = dateTo),
            )
            // Rebuilding the state keeps the cached report list, so only the date filters change.
            ReportMenuUiState(menuState = newMenuState, cachedReports = currentState.cachedReports)
        }
    }
}
