package app.map.track

import app.map3.MapController
import org.orbitmvi.orbit.ContainerHost
import app.repository.TrackRepositoryImpl
import app.repository3.TrackTypes
import com.google.gson.JsonObject
import org.orbitmvi.orbit.container
import common.firstPoint
import extensions.logTag
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import geo.map.GeoPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import map.InfoWindowContent
import map.InfoWindowState
import map.TrackState
import playback.PlaybackController
import track.model.Track
import track.model.TrackData
import track.model.TrackPoint

class TrackPlayerImpl(
    data: TrackData,
    private val scope: CoroutineScope,
    trackRepository: TrackRepositoryImpl,
    internal val mapRepository: MapController
) : ContainerHost<TrackState, InfoWindowState>, PlaybackController {

    private val trackRepository: TrackRepositoryImpl = trackRepository
    private val track: Track = data.track
    /**
     * Index of the last point across all segments; progress is computed as a percentage of it, so
     * with 101 points this is 100 and a point index of 50 maps to 50%.
     */
    private val maxProgress = track.segments.sumOf { it.points.size } - 1

    /**
     * Playback starts paused at the first point, with the multiplicator at 10 and progress 0.
     */
    override val container = scope.container<TrackState, InfoWindowState>(
        initialState = TrackState(
            data = data,
            currentPoint = track.firstPoint,
            bounds = track.bounds,
            isPlaying = false,
            multiplicator = 10,
            progress = 0f,
            infoWindow = null,
            followCar = false
        ),
        onCreate = StopTrackStateHandler(this),
        settings = org.orbitmvi.orbit.Container.Settings()
    )
    override fun getState() = container.stateFlow
    override fun getEvents() = container.sideEffectFlow

    /**
     * Index into the flattened point list where playback resumes; the play loop advances it and
     * setToProgress overwrites it.
     */
    private var position: Int = 0
    /**
     * Handle to the running play loop, so pausePlayback can cancel it.
     */
    private var playbackJob: Job? = null

    init {
        val level = LogPriority.DEBUG
        logcat(logTag(), level) {
            "track is ${track.segments.size}"
        }
    }

    /**
     * Does nothing unless playing; otherwise it stops the loop, queues an address lookup, hides
     * the info window and applies the reset reducer.
     */
    private suspend fun pausePlayback(container: SimpleSyntax<TrackState, InfoWindowState>) {
        if (!container.state.isPlaying) return
        playbackJob?.cancel()
        showAddress()
        container.postSideEffect(InfoWindowState.Hidden.INSTANCE)
        @Suppress("UNCHECKED_CAST")
        container.reduce(ResetTrackStateReducer.INSTANCE as SimpleContext<TrackState>.() -> TrackState)
    }

    /**
     * Pending address lookup, kept so a newer request or play() can cancel it.
     */
    private var addressJob: Job? = null

    /**
     * Debounced lookup: each call cancels the previous one, so only a request that survives 2
     * seconds reaches the repository.
     */
    fun showAddress() {
        addressJob?.cancel()
        addressJob = scope.launch {
            delay(2000)
            intent(true) {
                val point = state.currentPoint ?: return@intent
                val date = point.datePoint
                val unitId = state.data.unitId
                val pointInfo: JsonObject? = trackRepository.getPointInfo(date, unitId).dataOrNull()
                if (pointInfo != null) {
                    // The address is the "value" of the column whose "key" is "address"
                    val addressString = pointInfo.get("columns")?.asJsonArray
                        ?.firstOrNull { it.asJsonObject.get("key").asJsonPrimitive.asString == "address" }
                        ?.asJsonObject?.get("value")?.asString
                    // Playback may have restarted while the request was running, so the info
                    // window is only shown when paused.
                    if (addressString != null && !state.isPlaying) {
                        reduce { copy(infoWindow = InfoWindowContent(addressString, point.position)) }
                    }
                }
            }
        }
    }

    /**
     * Cancels any pending address lookup and hides the info window before animating, so no address
     * popup appears over a moving marker.
     */
    override fun play() = intent(true) {
        addressJob?.cancel()
        reduce {
            copy(
                isPlaying = true,
                infoWindow = null
            )
        }

        // coroutineScope keeps the intent open until the launched loop finishes or is cancelled.
        coroutineScope {
            playbackJob = launch {
                val points = track.segments
                    .map { it.points }
                    .flatten()
                // Stops one short of the end because each step also reads the next point to time
                // its wait.
                for (i in position until points.size - 1) {
                    position = i
                    val cur = points[i]
                    val next = points[i + 1]
                    // The real gap to the next point is shortened by the multiplicator; a 20000
                    // gap at multiplicator 10 becomes a 2000 delay.
                    val duration = (next.datePoint.time - cur.datePoint.time) / state.multiplicator
                    // The position already on screen; points equal to it, or with zero speed, are
                    // skipped without waiting.
                    val prevRotation = state.currentPoint?.position?.asLatLng()
                    // Only points where the object moved are shown and waited for
                    if (cur.position != prevRotation?.let { GeoPosition(it.latitude, it.longitude) } && cur.speed.toInt() != 0) {
                        // Heading comes from the previous to the current position and falls back
                        // to the point's own rotation when there is no previous point.
                        val rotation = prevRotation?.findRotation(cur.position.asLatLng())
                        reduce {
                            copy(
                                currentPoint = TrackPoint(
                                    position = cur.position,
                                    rotation = rotation ?: cur.rotation,
                                    datePoint = cur.datePoint,
                                    speed = cur.speed,
                                    duration = duration,
                                    color = cur.color
                                ),
                                progress = (position + 1).toFloat()
                                    .div(maxProgress / 100f)
                            )
                        }
                        // A new multiplicator applies from the next step, because state is read on
                        // each pass.
                        delay(duration)
                    }
                }
                // Reaching the end pauses playback, which also triggers the address lookup for the
                // last point.
                pausePlayback(this@intent)
            }
        }
    }

    /**
     * Takes a fraction of the track: with maxProgress 100, 0.25 selects point 25 and stores
     * progress 25 (percent).
     */
    override fun setToProgress(progress: Float) = intent {
        val isPlaying = state.isPlaying

        if (isPlaying) {
            pausePlayback(this)
        }

        val pos = (maxProgress * progress).toInt()

        // An index outside the point list gives a null current point rather than an exception.
        val point = track.segments
            .map { it.points }
            .flatten()
            .getOrNull(pos)

        // Storing the index makes the next play() resume from the chosen point.
        position = (pos)

        reduce {
            copy(
                currentPoint = point,
                isPlaying = false,
                progress = pos.toFloat()
                    .div(maxProgress / 100f)
            )
        }

        // A seek during playback restarts it from the new position.
        if (isPlaying) {
            play()
        }
        showAddress()
    }

    /**
     * Identical values are ignored; otherwise playback is paused and restarted so the loop resumes
     * at the saved position.
     */
    override fun changeMultiplicator(value: Int) = intent {
        if (state.multiplicator == value) return@intent
        reduce { copy(multiplicator = value) }

        if (state.isPlaying) {
            pausePlayback(this)
            play()
        }
    }

    /**
     * Following is only turned on when there is a point to follow.
     */
    override fun focusOnObject() = intent {
        if (state.currentPoint != null) {
            reduce { copy(followCar = true) }
        }
    }

    /**
     * Pauses first so the seek to the start does not restart playback.
     */
    override fun reset() = intent {
        if (state.isPlaying) {
            pausePlayback(this)
        }
        setToProgress(0f)
    }

    override fun stop() = intent(true) {
        pausePlayback(this)
    }
}
