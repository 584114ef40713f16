/*
 * Turns a bottom-sheet state flow into a unit flow. Collecting it collects the upstream through a
 * collector that forwards each state's unit downstream and drops states whose unit is null.
 */
package chronology

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.SkifUnit
import app.bottomsheet.BottomSheetState

// Emits only the states that hold a unit
class MappedUnitFlow(private val upstream: Flow<BottomSheetState>) : Flow<SkifUnit> {

    class MappedUnitCollector(
        private val downstream: FlowCollector<SkifUnit>
    ) : FlowCollector<BottomSheetState> {

        override suspend fun emit(value: BottomSheetState) {
            val unit = value.unit ?: return
            downstream.emit(unit)
        }
    }

    override suspend fun collect(collector: FlowCollector<SkifUnit>) {
        upstream.collect(MappedUnitCollector(collector))
    }
}
