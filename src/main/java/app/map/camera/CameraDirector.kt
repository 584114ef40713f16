/*
 * Moves the map camera from two controller streams once a map scope is ready. The state stream is
 * narrowed to its last map position, and states without one are skipped. Each distinct position is
 * passed to the map view's showBounds, and then the selection is cleared. The summary stream of
 * camera actions is debounced and collected in the map scope's coroutine scope. There, each of the
 * four action types leads to exactly one camera call on the map scope.
 */
package app.map.camera

import app.map.camera.CameraTimeouts
import geo.camera.ReportItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import listener.EventHandler
import logcat.logcat
import app.map3.MapController
import app.map5.MapCameraAction
import app.map5.MapDataState
import app.map.overlay.MapScope
import app.map.overlay.bind
import app.maps.dpToPx

class CameraDirector(
    private val repository: MapController
) : EventHandler {

    /**
     * Passes on only non-null lastMapPosition values, so a state without a position sends nothing
     * downstream.
     */
    class CameraBoundsCollector(
        private val collector: FlowCollector<ReportItem>
    ) : FlowCollector<MapDataState> {
        override suspend fun emit(value: MapDataState) {
            value.lastMapPosition?.let { collector.emit(it) }
        }
    }

    class CameraBoundsFlow(
        private val flow: Flow<MapDataState>
    ) : Flow<ReportItem> {
        /**
         * Nothing runs until this flow is collected; each collection collects the state flow again
         * with a new adapter.
         */
        override suspend fun collect(collector: FlowCollector<ReportItem>) {
            flow.collect(CameraBoundsCollector(collector))
        }
    }

    override fun onResult(mapScope: MapScope) {
        mapScope.bind(CameraBoundsFlow(repository.getState()).distinctUntilChanged()) {
            mapView.showBounds(it, false, 32.dpToPx())
            repository.clearSelection()
        }
        mapScope.scope.launch {
            val actionCollector = CameraActionCollector(this, mapScope)
            // Because of the debounce, a burst of actions inside the timeout yields only the last
            // one.
            repository.observeSummary().debounce(CameraTimeouts.ACTION_DEBOUNCE_MS).collect(actionCollector)
        }
    }

    class CameraActionCollector(
        private val scope: CoroutineScope,
        private val mapScope: MapScope,
    ) : FlowCollector<MapCameraAction> {
        override suspend fun emit(value: MapCameraAction) {
            scope.logcat { "camera action is $value" }
            when (value) {
                is MapCameraAction.AnimateCameraToBounds -> {
                    mapScope.mapView.showBounds(value.bounds, true, 32.dpToPx())
                }
                is MapCameraAction.AnimateCameraToPosition -> {
                    mapScope.animateToPosition(value.position)
                }
                is MapCameraAction.AnimateCameraToZoom -> {
                    mapScope.moveToPosition(value.position)
                }
                is MapCameraAction.AnimateCameraStop -> {
                    mapScope.moveToBounds(value.bounds)
                }
            }
        }
    }
}
