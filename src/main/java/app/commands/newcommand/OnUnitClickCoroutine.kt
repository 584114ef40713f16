/*
 * Handles a click on a unit in the new-command list. A unit whose terminal type is not offered
 * posts a Dismiss side effect. Any other unit goes through UnitToggleReducer: a checked unit is
 * added to selectedUnits and also starts a separate intent that may switch the current terminal to
 * that unit's type; an unchecked unit is removed.
 */
package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import ru.fennenia.skif.model.CheckedUnit

internal class OnUnitClickCoroutine(
    private val unit: CheckedUnit,
    private val model: NewCommandViewModel
) {
    suspend operator fun invoke(container: SimpleSyntax<NewCommandState, ListEvent>) {
        val curState = container.state
        // Only units whose terminal type is among the offered ones can be toggled
        if (unit.unit.terminalType !in curState.terminalTypes)
            // The state is left unchanged here; the only effect is the Dismiss side effect.
            container.postSideEffect(ListEvent.Dismiss.INSTANCE)
        else
            container.reduce(UnitToggleReducer(unit, model))
    }

    class UnitToggleReducer(
        private val unit: CheckedUnit,
        private val model: NewCommandViewModel
    ) : (SimpleContext<NewCommandState>) -> NewCommandState {
        override fun invoke(state: SimpleContext<NewCommandState>): NewCommandState {
            val curState = state.state
            val newUnits = if (unit.checked) {
                // id is null when the unit has no terminal type, and UpdateTerminalCoroutine then
                // compares null against the current terminal's key.
                val id = unit.unit.terminalType?.key
                // The reducer cannot suspend, so the terminal switch is handed to the view model
                // as its own intent instead of being awaited here.
                model.intent(registerIdling = true, UpdateTerminalCoroutine(id, model)::invoke)
                curState.selectedUnits + unit.unit
            } else {
                curState.selectedUnits - unit.unit
            }
            return curState.copy(selectedUnits = newUnits)
        }
    }
}
