/*
 * Holds the map screen's state in an Orbit container and exposes that state, its side effects and
 * flows derived from it to the map UI. State changes run as intents that reduce a copy of
 * MapDataState. Selecting a unit, geozone or notification clears the other two and drops the track
 * player. The heat map load also sends a bounds animation to the camera provider. Showing a table
 * track can stash the previous state so restoreState can bring it back. Several overrides are thin
 * aliases that forward to these same operations.
 */
package app.map.state2

import app.bottomsheet.BottomSheetState
import app.chronology.report.TableTrack
import app.data.SettingsRepository
import app.heatmap.model.HeatMapPoint
import coil.ImageLoader
import app.map3.MapController
import app.map5.MapCameraAction
import app.map5.MapDataState
import app.map5.MapEvent
import app.maps.MapType
import app.mapcamera.ScopedProvider
import app.paging.track.TrackDataSource
import playback.PlaybackControllerFactory
import chronology.TripHighlightUpdater
import com.google.android.gms.maps.model.LatLng
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.suspendOnSuccess
import data.repository.GeoZoneRepository
import data.repository.NotificationRepository
import data.repository.SkifUnitRepository
import data.repository.SyncRepository
import geo.camera.ReportItem
import geo.convert.toGeoPosition
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import logcat.logcat
import navigation2.DetailsNavigator
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.application.data.ContextProvider
import ru.fennenia.skif.model.GeoZone
import ru.fennenia.skif.model.Notification
import ru.fennenia.skif.model.SkifUnit
import ui.snackbar.SnackbarAction

/**
 * The internal constructor properties and the internal getters near the end let module code that
 * holds this instance reach the data sources; SelectionAction and RestoreMapStateAction are both
 * handed this.
 */
class MapRepositoryImpl(
    private val lastPointDataSource: SkifUnitRepository,
    private val mapEventsDataSource: SyncRepository,
    private val notificationDataSource: NotificationRepository,
    private val geoZoneDataSource: GeoZoneRepository,
    internal val mapSettings: TrackDataSource,
    private val heatMapSource: SettingsRepository,
    internal val contextProvider: ContextProvider,
    internal val imageLoader: ImageLoader,
    internal val coroutineScope: CoroutineScope,
    internal val trackPlayerFactory: PlaybackControllerFactory,
    internal val mapCameraRepository: ScopedProvider,
    internal val mapPositionStore: DetailsNavigator
) : MapController, ContainerHost<MapDataState, MapEvent> {

    /**
     * The container starts from an empty MapDataState in coroutineScope. SelectionAction gets a
     * reference to this before the fields declared below it are initialized, so it must not read
     * them while it is being constructed.
     */
    private val store: Container<MapDataState, MapEvent> = coroutineScope.container(
        initialState = MapDataState(),
        onCreate = SelectionAction(this)
    )

    override fun getState(): StateFlow<MapDataState> {
        return store.stateFlow
    }

    internal var stateRestored: Boolean = false

    /**
     * Returns the repository's response as it is; the state and camera change only when that
     * response succeeds.
     */
    suspend fun showHeatMap(): ApiResponse<List<HeatMapPoint>> = heatMapSource.loadHeatMap().suspendOnSuccess {
        // An empty list returns without an intent, so the camera stays put and any heat map
        // already in state is kept.
        if (data.isEmpty()) {
            return@suspendOnSuccess
        }
        // This is queued as an intent on the container, so the camera action and the state update
        // can run after the response has been returned.
        intent(true) { // update map camera position
            val boundsBuilder = ReportItem.Builder()
            // map is used only to add each point to the bounds; the list it builds is discarded.
            data.map {
                boundsBuilder.include(LatLng(it.lat, it.lon))
            }
            // The bounds span every point: points (10, 20) and (12, 25) give southwest (10, 20)
            // and northeast (12, 25).
            val latLngBounds = boundsBuilder.builder.build()
            val cameraPos = ReportItem(
                northeast = latLngBounds.northeast.toGeoPosition(),
                southwest = latLngBounds.southwest.toGeoPosition()
            )
            // The camera animation is requested before heatMapData is set.
            mapCameraRepository.sendAction(MapCameraAction.AnimateCameraToBounds(cameraPos))

            reduce {
                state.copy(
                    heatMapData = data
                )
            }
        }
    }

    /**
     * Camera actions are read from the side-effect flow of the same camera provider that
     * showHeatMap sends to.
     */
    override fun observeSummary(): Flow<MapCameraAction> = mapCameraRepository.container.sideEffectFlow

    /**
     * Возвращаем контейнер для слушания снаружи
     */
    override val container: Container<MapDataState, MapEvent>
        get() = store

    suspend fun saveCameraPosition(cameraPosition: ReportItem) {
        // The snapshot is written on the IO dispatcher, so the caller suspends until the save
        // finishes.
        withContext(Dispatchers.IO) {
            mapEventsDataSource.saveSnapshot(cameraPosition)
        }
    }

    /**
     * The flow is obtained once, when the instance is built, so every observeMapObjects caller
     * receives the same flow object.
     */
    private val mapTypeFlow = mapEventsDataSource.getPagingState()

    override fun observeMapObjects() = mapTypeFlow


    override fun changeMapType(mapType: MapType) {
        // This only forwards the type to the data source; MapDataState is left unchanged.
        intent(false) {
            mapEventsDataSource.submitData(mapType)
        }
    }

    /**
     * The mapping runs for every state emission of each collector. It clears the notification and
     * geozone repositories whenever nothing of that kind is selected, even if the bottom sheet
     * value itself does not change.
     */
    override fun observeEvents(): Flow<BottomSheetState> = store.stateFlow.map {
        logcat("MapRepository") {
            "bottom sheet state ${it.trackPlayer}"
        }
        if (it.selectedNotification == null) {
            notificationDataSource.clear()
        }
        if (it.selectedGeoZone == null) {
            geoZoneDataSource.clear()
        }

        // selectedGeoZone is not part of BottomSheetState, so a change that only touches the
        // geozone yields an equal value, which distinctUntilChanged drops.
        BottomSheetState(it.selectedUnit, it.trackPlayer, it.selectedNotification)
    }.distinctUntilChanged()

    override fun getSubscription(): SharedFlow<MapEvent> =
        sharedSideEffects

    /**
     * The flow starts collecting at once and replays up to the last 10 side effects, so a
     * subscriber that joins late still receives recent events, including ones already handled
     * elsewhere.
     */
    private val sharedSideEffects = store.sideEffectFlow.shareIn(coroutineScope, SharingStarted.Eagerly, 10)

    override fun mapPositionRestored() {
        intent(true) {
            reduce {
                state.copy(
                    lastMapPosition = null
                )
            }
        }
    }

    override fun refresh() {
        // The restore work is passed to the intent as a function reference to a fresh
        // RestoreMapStateAction.
        intent(false, RestoreMapStateAction(this@MapRepositoryImpl)::restore)
    }

    override fun restoreState() {
        intent(true) {
            // When nothing was saved, this intent leaves the state as it is.
            val savedState = state.savedState
            if (savedState != null) {
                logcat("MapRepository") {
                    "restore state ${savedState.trackPlayer}"
                }
                // The whole current state is replaced, so anything changed since the save (such as
                // the table track) is dropped.
                reduce {
                    savedState.copy(savedState = null)
                }
            }
        }
    }

    override fun onActionSelected(effect: MapEvent.MapEventEmpty) {
        intent(true) { sendEffectCoroutine(effect) }
    }

    override fun selectUnit(unit: SkifUnit) {
        // lastSelectedUnit is set only here and is not cleared by the other selection calls or by
        // clearSelection.
        intent(true) {
            logcat { "selectUnit ${unit.name}" }
            reduce {
                state.copy(
                    selectedUnit = unit,
                    lastSelectedUnit = unit,
                    selectedNotification = null,
                    selectedGeoZone = null,
                    trackPlayer = null
                )
            }
        }
    }

    override fun selectGeozone(geozone: GeoZone) {
        intent(true) {
            reduce {
                state.copy(
                    selectedUnit = null,
                    selectedNotification = null,
                    selectedGeoZone = geozone,
                    trackPlayer = null
                )
            }
        }
    }

    override fun selectNotification(notification: Notification) {
        intent(true) {
            reduce {
                state.copy(
                    selectedUnit = null,
                    selectedNotification = notification,
                    selectedGeoZone = null,
                    trackPlayer = null
                )
            }
        }
    }

    override fun hideHeatMap() {
        intent(true) {
            reduce {
                state.copy(
                    heatMapData = null
                )
            }
        }
    }

    override fun clearSelection() {
        // tableTrack, heatMapData and lastSelectedUnit survive this reset.
        intent(true) {
            reduce {
                state.copy(
                    selectedUnit = null,
                    selectedNotification = null,
                    selectedGeoZone = null,
                    trackPlayer = null
                )
            }
        }
    }

    override fun showTraffic(show: Boolean) {
        intent(true) {
            reduce {
                state.copy(
                    showTraffic = show
                )
            }
        }
    }

    override fun onFilterChanged(filter: TripHighlightUpdater) {
        intent(true) { updateTableTrack(filter) }
    }

    override fun requestReport(unit: SkifUnit, dateFrom: Date, dateTo: Date, postExecution: SnackbarAction) {
        intent(true) { showTrack(this@MapRepositoryImpl, dateFrom, dateTo, unit, postExecution) }
    }

    override fun setTableTrack(data: TableTrack, saveState: Boolean) {
        intent(true) {
            reduce {
                // Example: a state with unit U and player P gets table T. It becomes unit null,
                // player null, table T, heat map null, and keeps {U, P, no table} as savedState,
                // which restoreState later puts back. With saveState false, only the table is
                // swapped.
                if (saveState) {
                    logcat("MapRepository") {
                        "save state ${state.trackPlayer}"
                    }
                    // запоминаем текущее состояние без таблицы, чтобы потом вернуть его
                    val savedState = state.copy(tableTrack = null)
                    state.copy(
                        selectedUnit = null,
                        trackPlayer = null,
                        tableTrack = data,
                        heatMapData = null,
                        savedState = savedState
                    )
                } else {
                    state.copy(
                        tableTrack = data
                    )
                }
            }
        }
    }

    /** The map event source (camera snapshots, map type, current company). */
    internal val mapEventsSource: SyncRepository
        get() = mapEventsDataSource

    /** The units shown as last points on the map. */
    internal val lastPointSource: SkifUnitRepository
        get() = lastPointDataSource

    internal val notificationSource: NotificationRepository
        get() = notificationDataSource

    internal val geoZoneSource: GeoZoneRepository
        get() = geoZoneDataSource

    override fun selectGeoZone(geozone: GeoZone) = selectGeozone(geozone)

    /**
     * The start flag is passed on as saveState, so starting a day stashes the current state.
     */
    override fun setSelectedDay(table: TableTrack, start: Boolean) = setTableTrack(table, start)

    override fun setTrackingEnabled(enabled: Boolean) = showTraffic(enabled)

    override fun stopTracking() = closeTrack()

    /** The heat map load (see [showHeatMap]) as the app's result type. */
    override suspend fun loadSkifs(): app.data.result.Result<List<HeatMapPoint>> = showHeatMap().toResult()

    override suspend fun submitRequest(reportItem: ReportItem) = saveCameraPosition(reportItem)

    /**
     * Only the player is removed; the selection and the table track stay.
     */
    override fun closeTrack() {
        intent(true) {
            reduce {
                state.copy(
                    trackPlayer = null
                )
            }
        }
    }
}
