/*
 * Reacts to a chosen chronology event by loading the current unit's tracks for the event's trip
 * range, then writing the first track's highlight and the event marker into the map state.
 */
package chronology

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.chronology.report.ChronologyEvent
import ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel
import trackquery.TrackQuery

internal suspend fun ChronologyViewModel.ChronologyEventClickCoroutine(event: ChronologyEvent, sumEvent: ChronologyEvent?) {
val unit = unitFlow.filterNotNull().first()
/** В случае, если [tripRange] события пустой, берется [tripRange] суммарного события */
val chronologyHighlight = (event.tripRange ?: sumEvent?.tripRange)?.let { tripRange ->
val tracks = tracksSource.getTracks(
TrackQuery.ByPeriod(
tripRange.from,
tripRange.to,
listOf(TrackQuery.ObjectId(unit.id))
)
)

tracks?.firstOrNull()?.highlight
}
// If the map state is null it stays null, so neither the highlight nor the marker is set.
mapStateFlow.update { units ->
units?.copy(
chronologyHighlight = chronologyHighlight,
chronologyMarker = event.marker
)
}
}
