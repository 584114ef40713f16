/*
 * Wraps the fetch step in a new flow and forwards all its emissions to this collector, which is at
 * most one icon-mapped report per response.
 */
package chronology

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.chronology.report.ChronologyReport

internal suspend fun FlowCollector<StoreResponse<ChronologyReport>>.ChronologyFlatMapCoroutine(response: StoreResponse<ChronologyReport>) = emitAll(
flow { ChronologyFetchCoroutine(response) }
)
