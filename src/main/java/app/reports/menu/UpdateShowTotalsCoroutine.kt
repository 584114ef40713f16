/*
 * Sets the report menu's show-totals flag to the value given at construction and leaves the rest
 * of the state unchanged.
 */
package app.reports.menu

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateShowTotalsCoroutine(private val show: Boolean) {

    suspend operator fun invoke(container: SimpleSyntax<ReportMenuUiState, Nothing>) {
        container.reduce {
            val currentState = state as ReportMenuUiState
            val currentMenuState = currentState.menuState
            // Only showTotals changes; the other menu fields come through copy().
            val newMenuState = currentMenuState.copy(showTotals = show)
            ReportMenuUiState(menuState = newMenuState, cachedReports = currentState.cachedReports)
        }
    }
}
