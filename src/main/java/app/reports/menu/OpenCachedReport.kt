package app.reports.menu

import app.report.ReportNavEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import presentation.reportstate.ReportRootState
import presentation.reportstate.openReportFromCacheCoroutine
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel
import ru.fennenia.skif.model.CachedReport

/** Opens the saved [report] in the report flow of [viewModel] (chart or table screen). */
internal suspend fun SimpleSyntax<ReportRootState, ReportNavEvent>.openReportFromCache(
    viewModel: ReportFlowViewModel,
    report: CachedReport,
) {
    viewModel.openReportFromCacheCoroutine(report, this)
}
