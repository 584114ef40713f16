/*
 * ViewModel for a unit's chronology screen. It reads the unit id from saved state, follows the
 * unit's last point, and keeps one selected day that drives a paged strip of dates, the day's
 * report and the day's tracks on the map. The pager builds each paging source from the day
 * selected at that moment, while pagedDays2 re-marks the selected item on every date change.
 * showDayTrack and stopLoading share loadJob, so only the latest day-track load writes to the map,
 * and clearing the model cancels it and empties the day.
 */
package ru.fennenia.skif.features.units_feature.presentation.details.chronology

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.calendar.DateItem
import chronology.ChronologyStateProvider
import org.joda.time.DateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logcat.logcat
import mapper.toReportItem
import app.map3.MapController
import position.UnitPosition
import app.chronology.report.TableTrack
import data.repository.SkifUnitRepository
import ru.fennenia.skif.model.SkifUnit
import app.paging.track.ForecastPagingSource
import app.paging.track.TrackDataSource
import chronology.tracksSource
import app.chronology.report.ChronologyReport
import app.chronology.report.ReportObject
import app.jalbevik.Result
import app.reports3.DownloadReportUseCase
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import trackquery.TrackQuery

class ChronologyViewModel(
    storeFactory: ChronologyStateProvider,
    savedStateHandle: SavedStateHandle,
    lastPointDataSource: SkifUnitRepository,
    internal val router: TrackDataSource?,
    internal val mapRepository: MapController,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, so the model
     * cannot be created without it.
     */
    private val unitId = requireNotNull(savedStateHandle.get<String>("unit_id_key"))

    private val store = storeFactory.get()

    /**
     * The running day-track load. showDayTrack cancels it before starting a new one, and
     * stopLoading cancels it outright.
     */
    private var loadJob: Job? = null
    private var pendingDate: DateTime? = null

    val lastPoint: StateFlow<SkifUnit?> = lastPointDataSource
        .getUnit(unitId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Starts at midnight of today in the default time zone.
     */
    private val trafficEnabledSource = MutableStateFlow(DateTime().withTimeAtStartOfDay())
    val trafficEnabled = trafficEnabledSource.asStateFlow()

    /**
     * The selected day, written from the day strip (a tapped day) and from the day pager (a
     * settled page); the same flow [trafficEnabled] reads.
     */
    @JvmField
    val selectedDate: MutableStateFlow<DateTime> = trafficEnabledSource

    /**
     * Read once at construction, so later changes to the map state are not reflected here.
     */
    val showTraffic: Boolean = mapRepository.getState().value.showTraffic.also {
        logcat { "show traffic = $it" }
    }

    init {
        mapRepository.setTrackingEnabled(false)
    }

    /**
     * Uses the highlight's bounds when there are any, otherwise the whole table track converted by
     * toReportItem. Both distinctUntilChanged steps drop repeated tracks and repeated positions,
     * so the UI only sees real changes.
     */
    val dayItems = mapRepository
        .getState()
        .map { it.tableTrack }
        .distinctUntilChanged()
        .map { tableTrack ->
            UnitPosition(
                tableTrack?.highlight?.bounds ?: tableTrack?.toReportItem(),
                tableTrack?.marker?.position
            )
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UnitPosition(null, null))

    /**
     * cachedIn keeps loaded pages in viewModelScope, so re-combining with a new date does not
     * reload the days.
     */
    private val pagedDays = Pager(
        config = PagingConfig(pageSize = 25, enablePlaceholders = false),
        pagingSourceFactory = {
            ForecastPagingSource(trafficEnabled.value)
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Joda DateTime equality compares the instant and the chronology. An item is flagged selected
     * only when it matches the selected day exactly, including time and zone.
     */
    val pagedDays2: Flow<PagingData<DateItem>> =
        pagedDays.combine(trafficEnabled) { pagingData, date ->
            pagingData.map { calendarDate ->
                DateItem(calendarDate as DateTime, calendarDate == date)
            }
        }

    /**
     * An empty TableTrack with false clears the day shown on the map.
     */
    internal fun stopLoading() {
        loadJob?.cancel()
        mapRepository.setSelectedDay(TableTrack(), false)
    }

    /**
     * The chronology report of the unit for the day ending at [time], from the chronology table
     * template. Emits Loading first, then the cached or downloaded report, or an Error; a newer
     * template or unit replaces the running request.
     */
    fun load(time: DateTime): Flow<Result<ChronologyReport>> =
        combine(store.locationSource.observe(Unit), lastPoint.filterNotNull()) { table, unit -> table to unit }
            .flatMapLatest { (table, unit) ->
                val param = DownloadReportUseCase.Param(
                    tableId = table.id,
                    dateFrom = time.minusDays(1).toDate(),
                    dateTo = time.toDate(),
                    reportObject = ReportObject(unit),
                    showTotals = false,
                    mapChronology = true,
                )
                // A cached request without refresh serves stored data when present. Store
                // responses other than Loading, Data and Error map to null and are dropped by
                // mapNotNull.
                store.store.stream(StoreRequest.cached(param, refresh = false)).mapNotNull { response ->
                    when (response) {
                        is StoreResponse.Loading -> Result.Loading<ChronologyReport>()
                        is StoreResponse.Data -> Result.Success(response.value)
                        is StoreResponse.Error -> Result.Error<ChronologyReport>(response.errorMessageOrNull())
                        else -> null
                    }
                }
            }
            .onStart { emit(Result.Loading()) }

    /**
     * Shows the unit's tracks of the day ending at [date] (the period the day's report covers) on
     * the map, replacing a load still running; a null date clears the day track.
     */
    fun showDayTrack(date: DateTime?) {
        // Cancelled first so that an older load cannot overwrite the newer day, or the cleared
        // state, when it finishes.
        loadJob?.cancel()
        if (date == null) {
            mapRepository.setSelectedDay(TableTrack(), false)
            return
        }
        loadJob = viewModelScope.launch {
            // Suspends until the last point has produced a unit.
            val unit = lastPoint.filterNotNull().first()
            // The period mirrors load(). For a date at 10:00 it runs from 10:00 the day before up
            // to 10:00.
            val tracks = tracksSource.getTracks(
                TrackQuery.ByPeriod(
                    date.minusDays(1).toDate(),
                    date.toDate(),
                    listOf(TrackQuery.ObjectId(unit.id))
                )
            )
            // A null result from the track source becomes an empty list.
            mapRepository.setSelectedDay(TableTrack(null, null, tracks.orEmpty()), true)
        }
    }

    /**
     * viewModelScope is cancelled anyway; stopLoading also resets the map's selected day.
     */
    override fun onCleared() {
        stopLoading()
    }
}
