/*
 * Adds marker icons to the events of a store response. Each distinct event type key gets one SVG,
 * and these load in parallel through the app image loader. The copied report is then emitted once,
 * keeping the origin of the incoming response.
 */
package chronology

import coil.imageLoader
import coil.request.ImageRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.chronology.report.ChronologyReport
import ru.fennenia.skif.application.Application
import ui.eventIconSize

internal suspend fun FlowCollector<StoreResponse<ChronologyReport>>.ChronologyFetchCoroutine(response: StoreResponse<ChronologyReport>) {
// Responses without data, such as loading or error responses, return here without emitting
// anything.
val chronology = response.dataOrNull() ?: return
val mappedData = coroutineScope {
// one marker icon is loaded per event type
val results = chronology.events
?.distinctBy { it.type.key }
?.map { event ->
async {
val request = ImageRequest.Builder(Application.appContext)
.data("https://dev.tracker.example/static/events_markers/${event.type.key}.svg")
.size(eventIconSize, eventIconSize)
.build()
val result = Application.appContext.imageLoader.execute(request)
event.type.key to result
}
}
?.awaitAll()
val icons = results?.toMap() ?: emptyMap()
chronology.copy(
events = chronology.events?.map { event ->
event.copy(icon = icons[event.type.key]?.drawable)
}
)
}
emit(StoreResponse.Data(mappedData, response.origin))
}
