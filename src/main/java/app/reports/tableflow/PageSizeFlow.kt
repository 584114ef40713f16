/*
 * Projects a report state stream onto its page size: for each state upstream emits, the nested
 * collector forwards only pageSize, so states differing in other fields repeat the same size.
 */
package app.reports.tableflow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tablereport.TableReportState

class PageSizeFlow(
    private val upstream: StateFlow<TableReportState>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PageSizeCollector(collector))
    }

    class PageSizeCollector(
        private val upstream: FlowCollector<Int>
    ) : FlowCollector<TableReportState> {

        override suspend fun emit(value: TableReportState) {
            upstream.emit(value.pageSize)
        }
    }
}
