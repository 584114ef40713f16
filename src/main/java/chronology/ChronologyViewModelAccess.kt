package chronology

import android.widget.ImageView
import androidx.paging.PagingData
import app.calendar.DateItem
import app.chronology.report.TableMarker
import app.chronology.report.TableTrack
import app.map3.MapController
import app.paging.track.TrackDataSource
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel
import ru.fennenia.skif.databinding.FragmentChronologyBinding
import ru.fennenia.skif.model.SkifUnit
import track.model.Track
import track.model.TrackData
import trackquery.TrackQuery

/** The unit the chronology is shown for; null until it has been loaded. */
internal val ChronologyViewModel.unitFlow: Flow<SkifUnit?>
    get() = lastPoint

/** Loads tracks for a [TrackQuery] through the view model's track source. */
internal class ChronologyTracksSource(private val source: TrackDataSource?) {
    /** Null when there is no source or the load failed. */
    suspend fun getTracks(query: TrackQuery): List<TrackData>? =
        source?.getTrack(query.toRequestParam())
}

internal val ChronologyViewModel.tracksSource: ChronologyTracksSource
    get() = ChronologyTracksSource(router)

/** The track a loaded track item highlights on the map. */
internal val TrackData.highlight: Track?
    get() = track

/** The table track of the shared map state, read and replaced through the map controller. */
internal class ChronologyMapState(private val controller: MapController) {
    /**
     * Applies [transform] to the current table track and stores the result; a null result leaves
     * the map state as it is.
     */
    fun update(transform: (TableTrack?) -> TableTrack?) {
        transform(controller.getState().value.tableTrack)?.let { controller.setTableTrack(it, false) }
    }
}

internal val ChronologyViewModel.mapStateFlow: ChronologyMapState
    get() = ChronologyMapState(mapRepository)

/** A copy with the chronology highlight and marker replaced; the track list is kept. */
internal fun TableTrack.copy(
    chronologyHighlight: Track? = highlight,
    chronologyMarker: TableMarker? = marker,
): TableTrack = TableTrack(chronologyHighlight, chronologyMarker, tracks)

/** The unit whose chronology is shown (name and icon of the calendar header); null until loaded. */
internal val ChronologyViewModel.unit: Flow<SkifUnit?>
    get() = lastPoint

/** The paged calendar days, each marked whether it is the selected day. */
internal val ChronologyViewModel.days: Flow<PagingData<DateItem>>
    get() = pagedDays2

/** The unit icon of the calendar header. */
internal val FragmentChronologyBinding.ivIcon: ImageView
    get() = icon
