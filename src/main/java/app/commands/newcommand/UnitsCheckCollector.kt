/*
 * Maps each unit of a page to a CheckedUnit, marked selected when its id is among the selected
 * units of the given state snapshot.
 */
package app.commands.newcommand

import androidx.paging.PagingData
import androidx.paging.map
import app.state.NewCommandState
import ru.fennenia.skif.model.CheckedUnit
import ru.fennenia.skif.model.SkifUnit

class UnitsCheckCollector {
    suspend operator fun invoke(units: PagingData<SkifUnit>, state: NewCommandState): PagingData<CheckedUnit> {
        return units.map(CheckedUnitMapper(state)::invoke)
    }

    class CheckedUnitMapper(private val state: NewCommandState) {
        suspend operator fun invoke(unit: SkifUnit): CheckedUnit {
            // The list of selected ids is rebuilt for every unit mapped.
            return CheckedUnit(unit = unit.copy(), selected = state.selectedUnits.map { it.id }.contains(unit.id))
        }
    }
}
