/*
 * Loads data from mapRepository inside an Orbit intent. The loading flag is switched on and off
 * around the call. An exception failure shows a toast, and only a non-empty success navigates
 * back.
 */
package presentation.reportstate

import app.report.ReportNavEvent
import app.data.result.Result
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel

internal suspend fun ReportFlowViewModel.loadHeatMapCoroutine(
    stateContainer: SimpleSyntax<ReportRootState, ReportNavEvent>,
) {
    setLoading(true)
    val result = mapRepository.loadSkifs()
    if (result is Result.Failure.ExceptionError) {
        showToastOnException(result.cause)
    }
    // An empty success keeps the current screen and only clears loading.
    if (result is Result.Success) {
        if (result.data.isNotEmpty()) {
            stateContainer.postSideEffect(ReportNavEvent.NavBack.instance)
        }
    }
    setLoading(false)
}
