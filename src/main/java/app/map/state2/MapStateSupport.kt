package app.map.state2

import app.chronology.report.TableTrack
import app.heatmap.model.HeatMapPoint
import app.map5.MapDataState
import app.repository3.TrackTypes
import geo.camera.ReportItem
import java.util.Date
import logcat.logcat
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import playback.PlaybackController
import playback.PlaybackControllerFactory
import ru.fennenia.skif.model.GeoZone
import ru.fennenia.skif.model.Notification
import ru.fennenia.skif.model.SkifUnit
import track.model.Track
import track.model.TrackData
import track.model.TrackPoint

/** A copy of the map state with the named fields replaced. */
fun MapDataState.copy(
    lastPointsOnMap: Set<SkifUnit> = this.lastPointsOnMap,
    notificationsOnMap: Set<Notification> = this.notificationsOnMap,
    geoZonesOnMap: Set<GeoZone> = this.geoZonesOnMap,
    selectedUnit: SkifUnit? = this.selectedUnit,
    lastSelectedUnit: SkifUnit? = this.lastSelectedUnit,
    selectedNotification: Notification? = this.selectedNotification,
    selectedGeoZone: GeoZone? = this.selectedGeoZone,
    showTraffic: Boolean = this.showTraffic,
    lastMapPosition: ReportItem? = this.lastMapPosition,
    trackPlayer: PlaybackController? = this.trackPlayer,
    tableTrack: TableTrack? = this.tableTrack,
    forceUpdateTime: Date? = this.forceUpdateTime,
    heatMapData: List<HeatMapPoint>? = this.heatMapData,
    savedState: MapDataState? = this.savedState,
): MapDataState = MapDataState(
    lastPointsOnMap, notificationsOnMap, geoZonesOnMap, selectedUnit, lastSelectedUnit,
    selectedNotification, selectedGeoZone, showTraffic, lastMapPosition, trackPlayer, tableTrack,
    forceUpdateTime, heatMapData, savedState
)

/** Inside a reducer: a copy of the current state with the named fields replaced. */
internal fun SimpleContext<MapDataState>.copy(
    trackPlayer: PlaybackController? = state.trackPlayer,
    tableTrack: TableTrack? = state.tableTrack,
): MapDataState = state.copy(trackPlayer = trackPlayer, tableTrack = tableTrack)

/** Inside a reducer: the table track of the current state. */
internal val SimpleContext<MapDataState>.tableTrack: TableTrack
    get() = checkNotNull(state.tableTrack) { "no track table is shown" }

/** A request for the track of the given items over the period, shown under [name]. */
internal fun TrackRequestParam(
    dateFrom: Date,
    dateTo: Date,
    items: List<TrackTypes.UnitId>,
    name: String?,
): TrackTypes.TrackRequestParam =
    // Mask 8 | 16 | 32 | 64: no groups, no geozones, the default zoom, no forced group request.
    TrackTypes.TrackRequestParam(dateFrom, dateTo, items, null, null, 0, false, name, 8 or 16 or 32 or 64)

/** Every point of the track, segment after segment. */
internal val Track.points: List<TrackPoint>
    get() = segments.orEmpty().flatMap { it.points.orEmpty() }

/** A player for the track. */
internal fun PlaybackControllerFactory.create(track: TrackData): PlaybackController = createController(track)

/** Debug log of the map state code. */
internal object logger {
    fun d(message: String) {
        logcat("MapRepository") { message }
    }
}

/**
 * The heat map of the current map type, as a sandwich response: a server or network failure
 * becomes the matching failure response.
 */
internal suspend fun app.data.SettingsRepository.loadHeatMap(): com.skydoves.sandwich.ApiResponse<List<HeatMapPoint>> =
    when (val result = app.data.HeatMapDataSourceImpl(remoteDataSource, userSettingsManager).downloadHeatMap()) {
        is app.data.result.Result.Success -> com.skydoves.sandwich.ApiResponse.Success(retrofit2.Response.success(result.value))
        is app.data.result.Result.Failure.HttpError -> com.skydoves.sandwich.ApiResponse.Failure.Error(
            retrofit2.Response.error(result.code, okhttp3.ResponseBody.create(null, result.body.orEmpty()))
        )
        is app.data.result.Result.Failure.ExceptionError -> com.skydoves.sandwich.ApiResponse.Failure.Exception(result.cause)
    }

/** The sandwich response as the app's result type. */
internal fun <T> com.skydoves.sandwich.ApiResponse<T>.toResult(): app.data.result.Result<T> = when (this) {
    is com.skydoves.sandwich.ApiResponse.Success -> app.data.result.Result.Success(data)
    is com.skydoves.sandwich.ApiResponse.Failure.Error ->
        app.data.result.Result.Failure.HttpError(response.code(), response.errorBody()?.string())
    is com.skydoves.sandwich.ApiResponse.Failure.Exception -> app.data.result.Result.Failure.ExceptionError(exception)
}
