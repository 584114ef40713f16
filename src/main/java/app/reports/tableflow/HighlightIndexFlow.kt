/*
 * Exposes the table state's current page index as its own flow.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.TableFlowState

class HighlightIndexFlow(val source: StateFlow<TableFlowState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // StateFlow deduplicates whole states, so the same index can repeat whenever other fields
        // change.
        source.collect { unit -> collector.emit(unit.currentPage) }
    }
}
