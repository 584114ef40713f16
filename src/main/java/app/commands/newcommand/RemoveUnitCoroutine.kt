/*
 * Drops one unit from the new-command selection by reducing the state to a copy whose
 * selectedUnits lacks that unit.
 */
package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.model.SkifUnit

internal class RemoveUnitCoroutine(private val unit: SkifUnit) {
    suspend operator fun invoke(container: SimpleSyntax<NewCommandState, ListEvent>) {
        container.reduce(RemoveUnitReducer(unit = unit))
    }

    private class RemoveUnitReducer(private val unit: SkifUnit) :
        (SimpleContext<NewCommandState>) -> NewCommandState {
        override fun invoke(state: SimpleContext<NewCommandState>): NewCommandState {
            val curState = state.state
            // Collection minus ignores an element it does not contain, so removing an unselected
            // unit leaves the selection's contents as they were.
            return curState.copy(
                selectedUnits = curState.selectedUnits - unit
            )
        }
    }
}
