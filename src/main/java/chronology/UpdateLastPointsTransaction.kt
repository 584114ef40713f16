/*
 * Forwards the store's stream for the given report params into the caller's collector, asking for
 * cached data without a forced refresh, and suspends while that stream is collected.
 */
package chronology

import app.chronology.report.ChronologyReport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.reports3.DownloadReportUseCase
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse

internal class UpdateLastPointsTransaction(private val store: ChronologyStore) {

    suspend operator fun invoke(flow: FlowCollector<StoreResponse<ChronologyReport>>, params: DownloadReportUseCase.Param) {
        flow.emitAll(store.store.stream(StoreRequest.cached(params, refresh = false)))
    }
}
