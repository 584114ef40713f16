/*
 * Exposes the table inside a report state stream as its own flow: for each state the StateFlow
 * emits, the nested collector forwards data?.report?.table, so collectors get null whenever any
 * link in that chain is null.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.StateFlow
import app.chronology.report.TableReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tablereport.TableReportState

class HighlightedRowFlow(
    private val upstream: StateFlow<TableReportState>
) : Flow<TableReport?> {

    override suspend fun collect(collector: FlowCollector<TableReport?>) {
        upstream.collect(HighlightedRowCollector(collector))
    }

    class HighlightedRowCollector(
        private val upstream: FlowCollector<TableReport?>
    ) : FlowCollector<TableReportState> {

        override suspend fun emit(value: TableReportState) {
            upstream.emit(value.data?.report?.table)
        }
    }
}
