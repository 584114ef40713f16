package chronology

import b7.m_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.reports3.DownloadReportUseCase

class UpdateLastPointsTransaction(private val store: ChronologyStore) {

    /**
     * Suspends until the store's flow completes, re-emitting each list into the collector.
     */
    suspend operator fun invoke(flow: FlowCollector<List<PointDetail>>, params: DownloadReportUseCase.Params) {
        flow.emitAll(store.chronologyState.a(m_2(params)))
    }
}
