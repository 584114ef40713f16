package app.map.state2

import app.chronology.report.TableTrack
import container.StateContainer
import container.reduce

/**
 * Replaces tableTrack with block's result, computed from the current state.
 */
internal suspend fun StateContainer.updateTableTrack(block: (TableTrack) -> TableTrack) {
    reduce {
        copy(tableTrack = block.invoke(tableTrack))
    }
}
