/*
 * Copies the map position saved by the map events source into the state, with one read followed by
 * one reduce.
 */
package app.map.state2

import app.map5.MapDataState
import app.map5.MapEvent
import logcat.logcat
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class RestoreMapStateAction (private val repository: MapRepositoryImpl) {

    /**
     * Stores the saved snapshot as lastMapPosition, replacing any earlier value.
     */
    suspend fun restore(container: SimpleSyntax<MapDataState, MapEvent>) {
        // The snapshot is stored without any check.
        val bounds = repository.mapEventsSource.loadSnapshot()
        container.logcat { "Restore to bounds $bounds" }
        container.reduce {
            state.copy(
                lastMapPosition = bounds,
            )
        }
    }
}
