/*
 * While the Orbit container has subscribers, it collects the track player's map events and, for
 * each empty event, reduces the state to an unchanged copy.
 */
package app.map.track

import app.map5.MapEvent
import kotlinx.coroutines.flow.collectLatest
import map.InfoWindowState
import map.TrackState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

class ListenMapEventsJob(private val trackPlayer: TrackPlayerImpl) {

    suspend operator fun invoke(container: ContainerHost<TrackState, InfoWindowState>) =
        container.intent {
            repeatOnSubscription {
                trackPlayer.mapRepository.mapEvents().collectLatest {
                    // collectLatest cancels a handler still running when a new event arrives.
                    if (it == MapEvent.MapEventEmpty.INSTANCE) reduce { state.copy() }
                }
            }
        }
}
