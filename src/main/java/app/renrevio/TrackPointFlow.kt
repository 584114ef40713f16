/*
 * Turns a stream of map data states into a stream of their track players. Collecting this flow
 * collects the upstream state flow through a private collector that forwards each state's player
 * downstream.
 */
package app.renrevio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.map5.MapDataState
import playback.PlaybackController

/**
 * Maps each map data state to its track player.
 */
class TrackPointFlow(
    private val upstream: StateFlow<MapDataState>
) : Flow<PlaybackController> {
    override suspend fun collect(collector: FlowCollector<PlaybackController>) {
        // Upstream is a StateFlow, so this call suspends until the collecting coroutine is
        // cancelled. It never completes by itself.
        upstream.collect(TrackPlayerCollector(collector))
    }

    private class TrackPlayerCollector(
        private val downstream: FlowCollector<PlaybackController>
    ) : FlowCollector<MapDataState> {
        override suspend fun emit(value: MapDataState) {
            // No filtering happens here, so equal players from successive states are each
            // re-emitted.
            val trackPlayer = value.trackPlayer
            downstream.emit(trackPlayer)
        }
    }
}
