/*
 * Loads the first track returned for one unit over a date range, and if it has points, navigates
 * to the track screen and stores a new track player in state. The repository's stateRestored flag
 * acts as a busy flag: it is set before the request and cleared on each normal return. onLoaded is
 * called on each of those returns, so the caller can end its loading indicator.
 */
package app.map.state2

import app.map5.MapDataState
import app.map5.MapEvent
import app.maps.showToast
import app.navigation.TrackDestination
import app.repository3.TrackTypes
import com.mplus.skif_ktz.R
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.fennenia.skif.model.SkifUnit

internal suspend fun SimpleSyntax<MapDataState, MapEvent>.showTrack(
    repository: MapRepositoryImpl,
    dateFrom: Date,
    dateTo: Date,
    unit: SkifUnit,
    onLoaded: () -> Unit,
) {
    // Ignore the request while another track is still loading
    if (repository.stateRestored) return

    // Set before the suspending request, so a call arriving while this one waits returns at the
    // guard above.
    repository.stateRestored = true
    val track = repository.mapSettings
        .getTrack(
            TrackRequestParam(
                dateFrom = dateFrom,
                dateTo = dateTo,
                items = listOf(TrackTypes.UnitId(unit.id)),
                name = unit.name,
            ),
        )
        ?.firstOrNull()
        .also { logger.d("response is $it") }

    // Null covers both a null response and an empty result list, since firstOrNull is applied
    // after the safe call.
    if (track == null) {
        onLoaded()
        repository.stateRestored = false
        return
    }

    // A track with no points shows a toast instead of opening the player.
    if (track.track.points.isEmpty()) {
        showToast(repository.contextProvider.context.getString(R.string.empty_track))
        onLoaded()
        repository.stateRestored = false
        return
    }

    // Navigation runs on the main dispatcher, then the function resumes on its original context.
    withContext(Dispatchers.Main) { repository.mapPositionStore.navigate(TrackDestination.INSTANCE, true) }

    reduce {
        val trackPlayer = repository.trackPlayerFactory.create(track).also { logger.d("player is $it") }
        copy(trackPlayer = trackPlayer)
    }

    // The flag is cleared only after the player is in state.
    onLoaded.invoke()
    repository.stateRestored = false
}
