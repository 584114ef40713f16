/*
 * Exposes the current track player from the MapController's map state as a StateFlow for the UI.
 * TrackStateFlow adapts the source StateFlow and forwards only non-null trackPlayer values.
 * stateIn then shares the result in viewModelScope, starting at null. When the ViewModel is
 * cleared, tracking is stopped on the controller.
 */
package ru.fennenia.skif.features.track_feature.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.map3.MapController
import app.map5.MapDataState
import playback.PlaybackController

class TrackViewModel(
    private val mapRepository: MapController
) : ViewModel() {

    /**
     * Upstream collection continues for 5 seconds after the last subscriber leaves, so a quick
     * resubscribe does not restart it. The value stays null until a state with a trackPlayer
     * arrives.
     */
    val stateFlow = TrackStateFlow(mapRepository.state).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    override fun onCleared() {
        mapRepository.stopTracking()
    }

    private class TrackStateFlow(private val source: StateFlow<MapDataState>) :
        Flow<PlaybackController> {

        override suspend fun collect(collector: FlowCollector<PlaybackController>) {
            source.collect(TrackStateCollector(collector))
        }

        private class TrackStateCollector(private val collector: FlowCollector<PlaybackController>) :
            FlowCollector<MapDataState> {
            override suspend fun emit(value: MapDataState) {
                // States without a trackPlayer are skipped, so the StateFlow keeps the last player
                // seen.
                value.trackPlayer?.also { collector.emit(it) }
            }
        }
    }
}
