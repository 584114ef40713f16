/*
 * Draws a playback track on a map: one line per segment, arrows, start and finish markers, and a
 * car marker with an optional text bubble. Data starts at repository.state, passes through
 * trackPoint() to pick the current player, and flatMapLatest switches to that player's own state
 * flow. trackFlow narrows that state to the track alone and feeds the segment, arrow and endpoint
 * layers. The car-marker layer binds the full state instead. A separate binding listens to player
 * events and ends the animations in clusterMap.
 */
package app.renrevio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cd.firstPoint
import cd.lastPoint
import map.InfoWindowState
import map.TrackState
import app.map3.MapController
import app.map5.MapDataState
import listener.EventHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import l2.bind
import logcat.logcat
import track.model.Track
import app.maps.dpToPx
import app.map.overlay.MapScope

@OptIn(ExperimentalCoroutinesApi::class)
class TrackRender(private val repository: MapController) : EventHandler {

    /**
     * Converted once at construction and reused as the scale of every segment line.
     */
    private val lineWidth = 3.dpToPx()
    /**
     * Created once and shared by three layers, so all of them redraw from the same track
     * emissions.
     */
    private val trackFlow: Flow<Track?> = playerStates(repository.state).track()

    /**
     * When a new player arrives, flatMapLatest stops collecting the old player's state. A null
     * player emits one null, which makes the layers draw nothing. The first distinctUntilChanged
     * stops an equal player from restarting collection, and the second drops repeated equal
     * states.
     */
    private fun playerStates(state: Flow<MapDataState>): Flow<TrackState?> {
        return state
            .trackPoint()
            .distinctUntilChanged()
            .flatMapLatest { player ->
                player?.state ?: flowOf(null)
            }
            .distinctUntilChanged()
    }

    override fun onResult(mapScope: MapScope) {
        with(mapScope) {
            // Titles follow segment order, so three segments give titles ending in _0, _1 and _2.
            // A null track or null segments draws no lines.
            draw(null).bind(trackFlow, override = true) { track ->
                track?.segments?.forEachIndexed { index, segment ->
                    line {
                        title = "car_track_segment_$index"
                        color = segment.color
                        scale = lineWidth
                        configureEntries(
                            entries = segment.points
                        ) { it.position }
                    }
                }
            }
            drawArrows(mapScope, trackFlow)
            // Both markers come from the same track emission, so they move together whenever the
            // track changes.
            draw(null).bind(trackFlow, override = false) { track ->
                track?.firstPoint()?.also { point ->
                    marker {
                        payload = "trackFirstPoint"
                        imageSource = point.position
                        setDrawable(text = null, provider = TrackStartDrawableProvider(mapScope))
                    }
                }
                track?.lastPoint()?.also { point ->
                    marker {
                        payload = "trackLastPoint"
                        imageSource = point.position
                        setDrawable(text = null, provider = TrackFinishDrawableProvider(mapScope))
                    }
                }
            }
            draw {
                // Builds a second chain from repository.state rather than reusing trackFlow,
                // because this layer needs playback fields that trackFlow drops.
                bind(playerStates(repository.state), override = false) { state ->
                    state?.currentPoint?.also { point ->
                        marker {
                            payload = "currentPoint"
                            imageSource = point.position
                            rotation = point.rotation
                            anchor(0.5f, 0.5f)
                            // Animation and duration are set only when the point has a duration,
                            // and animation runs only while playing.
                            point.duration?.let {
                                animate = state.isPlaying
                                duration = point.duration
                            }
                            setDrawable(
                                text = null,
                                provider = CarMarkerDrawableProvider(this@TrackRender, mapScope, state)
                            )
                            // Hides the car marker whenever followCar is false, even though the
                            // marker is still built.
                            visible = state.followCar
                        }
                        state.infoWindow?.also {
                            // The bubble appears only when the info window sits exactly at the
                            // current point's position.
                            if (point.position == it.position) {
                                marker {
                                    payload = "currentPoint_info_window"
                                    imageSource = point.position
                                    setDrawable(
                                        text = it.message,
                                        provider = TextBubbleDrawableProvider(
                                            mapScope,
                                            state
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                bind(repository.state.trackPoint().distinctUntilChanged(), override = false) { player ->
                    player?.also {
                        // repeatOnLifecycle collects events only while the owner is STARTED and
                        // restarts collection on each return to STARTED.
                        scope.launch {
                            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                player.events.collect { event ->
                                    if (event == InfoWindowState.Hidden.INSTANCE) {
                                        this@bind.logcat { "cancel all animations" }
                                        clusterMap.forEach {
                                            this@bind.logcat { "cancel ${it.value}" }
                                            it.value.end()
                                        }
                                        // Clearing after ending every animation means a later
                                        // Hidden event does not end the same animations again.
                                        clusterMap.clear()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Equal consecutive tracks are filtered out, so state changes that leave the track unchanged
     * do not redraw the lines or markers.
     */
    private fun Flow<TrackState?>.track() = map { it?.data?.track }
        .distinctUntilChanged()
}
