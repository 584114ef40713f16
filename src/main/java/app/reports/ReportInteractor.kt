/*
 * Downloads a report and gives a successful result to every state holder in the set, so they all
 * hold the same report.
 */
package app.reports

import app.chronology.report.ReportData
import app.reports3.DownloadReportUseCase
import app.reportstate.ReportDataStateContainer
import com.google.common.collect.ImmutableSet

class ReportInteractor(
    private val repository: DownloadReportUseCase,
    private val stateHolders: ImmutableSet<ReportDataStateContainer>
) {
    suspend fun fetchReport(params: DownloadReportUseCase.Param): Result<ReportData> {
        with(repository.execute(params)) {
            // On failure getOrNull yields null, which restoreReport ignores, and the result is
            // returned unchanged.
            restoreReport(getOrNull())
            return this
        }
    }

    suspend fun restoreReport(report: ReportData?) {
        report?.run {
            stateHolders.forEach { it.persistState(this) }
        }
    }
}
