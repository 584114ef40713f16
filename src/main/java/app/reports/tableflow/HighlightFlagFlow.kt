/*
 * Exposes only the highlight flag from the table state as its own flow.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.TableFlowState

class HighlightFlagFlow(val source: StateFlow<TableFlowState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // StateFlow deduplicates whole states, so the same flag can repeat whenever other fields
        // change.
        source.collect { unit -> collector.emit(unit.highlight) }
    }
}
