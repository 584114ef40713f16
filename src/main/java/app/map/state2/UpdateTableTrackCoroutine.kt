/*
 * Replaces tableTrack in one reduce step with what the caller's block returns when given the
 * current value.
 */
package app.map.state2

import app.chronology.report.TableTrack
import app.map5.MapDataState
import app.map5.MapEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MapDataState, MapEvent>.updateTableTrack(block: (TableTrack) -> TableTrack) {
    reduce {
        copy(tableTrack = block.invoke(tableTrack))
    }
}
