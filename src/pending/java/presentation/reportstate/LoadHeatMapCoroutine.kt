package presentation.reportstate

import app.report.ReportNavEvent
import app.data.result.Result
import container.send
import container.StateContainer
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel

internal suspend fun ReportFlowViewModel.loadHeatMapCoroutine(
    stateContainer: StateContainer,
) {
    setLoading(true)
    val result = mapRepository.loadSkifs()
    // Only exception failures show a toast; other failures end silently.
    if (result is Result.Failure.ExceptionError) {
        showToastOnException(result.exception)
    }
    if (result is Result.Success) {
        // An empty list keeps the user on this screen.
        if (result.data.isNotEmpty()) {
            stateContainer.send(ReportNavEvent.NavBack)
        }
    }
    setLoading(false)
}
