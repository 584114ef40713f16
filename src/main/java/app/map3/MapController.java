/*
 * Contract for the map screen's controller. The current map data is exposed as a StateFlow,
 * one-off map events as a SharedFlow, and bottom sheet state, map type and camera actions as
 * flows. The remaining methods are commands: selecting units, geozones and notifications,
 * tracking, filters, heat map, traffic and reports.
 */
package app.map3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import app.bottomsheet.BottomSheetState;

import app.chronology.report.TableTrack;

import app.map5.MapCameraAction;
import app.map5.MapDataState;
import app.map5.MapEvent;

import app.maps.MapType;

import geo.camera.ReportItem;

import app.heatmap.model.HeatMapPoint;

import app.data.result.Result;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ui.snackbar.SnackbarAction;

import chronology.TripHighlightUpdater;

import ru.fennenia.skif.model.GeoZone;
import ru.fennenia.skif.model.Notification;
import ru.fennenia.skif.model.SkifUnit;

public interface MapController {

    /**
     * A StateFlow always holds a value, so a new collector immediately receives the latest map
     * data.
     */
    StateFlow<MapDataState> getState();

    /**
     * A SharedFlow has no current value, so it suits events that should be delivered rather than
     * replayed as state.
     */
    SharedFlow<MapEvent> getSubscription();

    Flow<BottomSheetState> observeEvents();

    Flow<MapType> observeMapObjects();

    Flow<MapCameraAction> observeSummary();

    void onActionSelected(MapEvent.MapEventEmpty action);

    void mapPositionRestored();

    void onFilterChanged(TripHighlightUpdater filter);

    void hideHeatMap();

    void restoreState();

    void changeMapType(MapType mapType);

    void refresh();

    void requestReport(SkifUnit skif, Date dateFrom, Date dateTo, SnackbarAction buttonClicked);

    void selectGeoZone(GeoZone geozone);

    void selectUnit(SkifUnit skif);

    void setSelectedDay(TableTrack table, boolean start);

    void setTrackingEnabled(boolean enabled);

    void selectNotification(Notification notification);

    /**
     * This is a Kotlin suspend function seen from Java: the result comes back through the
     * continuation, and the returned Object can be the suspension marker instead of the result.
     */
    Object loadSkifs(Continuation<? super Result<? extends List<HeatMapPoint>>> $completion);

    /**
     * Also a suspend function; it completes with Unit through the continuation.
     */
    Object submitRequest(ReportItem reportItem, Continuation<? super Unit> $completion);

    void clearSelection();

    void stopTracking();

    void selectGeozone(GeoZone geozone);

    void showTraffic(boolean show);

    void setTableTrack(TableTrack data, boolean saveState);

    void closeTrack();
}
