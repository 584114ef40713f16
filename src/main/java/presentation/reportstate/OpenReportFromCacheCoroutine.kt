/*
 * Restores a cached report by its id and opens its chart or table screen, with the loading flag
 * set during the work. A missing cache entry just clears loading and returns.
 */
package presentation.reportstate

import app.map.state.GetReportFromCacheUseCase
import app.report.ReportNavEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel
import ru.fennenia.skif.model.CachedReport

internal suspend fun ReportFlowViewModel.openReportFromCacheCoroutine(
    cachedReport: CachedReport,
    stateContainer: SimpleSyntax<ReportRootState, ReportNavEvent>
) {
    setLoading(true)
    val reportData = reportSource.execute(GetReportFromCacheUseCase.Param( cachedReport.id))
    if(reportData == null) {
        setLoading(false)
        return
    }
    reportInteractor.restoreReport(reportData)
    // Chart takes precedence over table. With neither present, loading ends without any
    // navigation.
    if(reportData.chart != null) {
        stateContainer.postSideEffect(ReportNavEvent.NavToChart(false))
    } else if(reportData.table != null) {
        stateContainer.postSideEffect(ReportNavEvent.NavToTable(false))
    }
    setLoading(false)
}
