/*
 * Exposes the selected row index from the table state, null when unset.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.TableFlowState

class HighlightRowFlow(val source: StateFlow<TableFlowState>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // StateFlow deduplicates whole states, so the same row can repeat whenever other fields
        // change.
        source.collect { unit -> collector.emit(unit.selectedRowIndex) }
    }
}
