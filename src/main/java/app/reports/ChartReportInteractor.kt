/*
 * Holds one chart report in a state flow that starts as null. persistState, emitState and a
 * non-null saveReport result each overwrite it, and currentState reads it back for the base
 * container. Collectors of report see each new value as it is set.
 */
package app.reports

import app.chronology.report.ReportData
import app.map.state.SaveReportUseCase
import app.reports3.DownloadReportUseCase
import app.reportstate.ReportDataStateContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChartReportInteractor(
    saveReportUseCase: SaveReportUseCase,
    downloadReportUseCase: DownloadReportUseCase
) : ReportDataStateContainer(saveReportUseCase, downloadReportUseCase) {

    override fun currentState(): ReportData? {
        return report.value
    }

    /**
     * Until a report is persisted or emitted, the value stays null, so currentState returns null.
     */
    private val reportState: MutableStateFlow<ReportData?> = MutableStateFlow(null)
    val report: StateFlow<ReportData?> = reportState.asStateFlow()

    /**
     * The write happens at once, with nothing suspending first, so this behaves the same as
     * emitState.
     */
    override suspend fun persistState(state: ReportData) {
        reportState.value = state
    }

    override fun emitState(state: ReportData) {
        reportState.value = state
    }

    /**
     * A failed or repeated save (null) keeps the report that is shown.
     */
    override suspend fun saveReport(): ReportData? {
        return super.saveReport()?.also {
            reportState.value = it
        }
    }
}
