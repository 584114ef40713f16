package chronology

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.SkifUnit
import units.UnitState

// Emits only the states that hold a unit
class MappedUnitFlow(private val upstream: Flow<UnitState>) : Flow<SkifUnit> {

    class MappedUnitCollector(
        private val downstream: FlowCollector<SkifUnit>
    ) : FlowCollector<UnitState> {

        override suspend fun emit(value: UnitState) {
            // States without a unit are skipped, so downstream never receives null.
            val unit = value.unit ?: return
            downstream.emit(unit)
        }
    }

    /**
     * Each collect starts a new upstream collection with its own wrapper.
     */
    override suspend fun collect(collector: FlowCollector<SkifUnit>) {
        upstream.collect(MappedUnitCollector(collector))
    }
}
