/*
 * Fetches a report for the chosen menu state and tells the UI whether to open a chart or a table.
 * An Orbit container holds ReportRootState, whose isLoading flag is set around each fetch, and
 * emits ReportNavEvent side effects for navigation. requestTable builds parameters through
 * createReportParams, which also reads the table page size from preferences. It then fetches
 * through reportInteractor, shows a toast on failure and posts a navigation event on success.
 */
package ru.fennenia.skif.features.reports_feature.presentation

import androidx.lifecycle.ViewModel
import app.map.state.GetReportFromCacheUseCase
import app.map3.MapController
import app.prefs.PreferencesManager
import app.prefs.data
import app.report.ReportMenuState
import app.report.ReportNavEvent
import app.reports.ReportInteractor
import app.reports.table.SortPageSizes
import app.reports3.DownloadReportUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import presentation.reportstate.ReportRootState
import presentation.reportstate.showToastOnException
import ru.fennenia.skif.model.ColumnHolder

class ReportFlowViewModel(
    val mapRepository: MapController,
    val reportSource: GetReportFromCacheUseCase,
    val reportInteractor: ReportInteractor,
    private val preferencesManager: PreferencesManager
) : ViewModel(), ContainerHost<ReportRootState, ReportNavEvent> {

    override val container =
        container<ReportRootState, ReportNavEvent>(ReportRootState())

    suspend fun createReportParams(id: String, state: ReportMenuState, additionalColumns: List<ColumnHolder>? = null): DownloadReportUseCase.Param? {
        val dateFrom = state.dateFrom.toDate()
        val dateTo = state.dateTo.toDate()
        // With no current object the function returns null before preferences are read.
        var objectUuid = state.currentObject ?: return null
        val showTotalsRow = state.showTotals
        // Page size from the preferences, or the first of the available sizes
        val max = preferencesManager.data.map { it[PreferencesManager.tablePageSizeKey] ?: SortPageSizes.PAGE_SIZES.first() }.first()

        return DownloadReportUseCase.Params(
            tableUuid = id, dateFrom = dateFrom, dateTo = dateTo,
            obj = objectUuid, showTotalsRow = showTotalsRow, additionalColumns = additionalColumns, max = max
        )
    }

    suspend fun requestTable(id: String, state: ReportMenuState) {
        setLoading(true)

        // A null result means no object is selected, so loading is cleared and nothing is fetched.
        var params = createReportParams(id, state)
        if (params == null) {
            setLoading(false)
            return
        }
        val result = reportInteractor.fetchReport(params)
        result.exceptionOrNull()?.showToastOnException()
        result.onSuccess { data ->
            // Opens the chart if the report has one, otherwise the table
            intent {
                // When both a chart and a table are present, only the chart event is posted. When
                // neither is present, no event is posted.
                if (data.chart != null) {
                    postSideEffect(ReportNavEvent.NavToChart(false))
                } else if (data.table != null) {
                    postSideEffect(ReportNavEvent.NavToTable(false))
                }
            }
        }
        // Runs after both success and failure, and is dispatched as its own intent.
        setLoading(false)
    }

    /**
     * Each call launches a separate Orbit intent that changes only the isLoading field of the
     * current state.
     */
    fun setLoading(isLoading: Boolean) = intent {
        reduce {
            state.copy(isLoading = isLoading)
        }
    }
}
