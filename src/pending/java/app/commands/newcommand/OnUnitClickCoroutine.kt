package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import container.StateContainer
import container.StateHolder
import container.emit
import container.launchIn
import container.reduce
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import ru.fennenia.skif.model.CheckedUnit

internal class OnUnitClickCoroutine(
    private val unit: CheckedUnit,
    private val model: NewCommandViewModel
) {
    suspend operator fun invoke(container: StateContainer<NewCommandState>) {
        val curState = container.state
        // Only units whose terminal type is among the offered ones can be toggled
        if (unit.unit.terminalType !in curState.terminalTypes)
            // A unit whose terminal type is null or not offered dismisses instead of toggling, so
            // the selection stays unchanged.
            container.emit(ListEvent.Dismiss)
        else
            container.reduce(UnitToggleReducer(unit, model))
    }

    class UnitToggleReducer(
        private val unit: CheckedUnit,
        private val model: NewCommandViewModel
    ) : (StateHolder<NewCommandState>) -> NewCommandState {
        override fun invoke(state: StateHolder<NewCommandState>): NewCommandState {
            val curState = state.state
            // A checked unit is added to the selection and an unchecked one is removed.
            val newUnits = if (unit.checked) {
                val id = unit.unit.terminalType?.key
                // Checking a unit also launches a switch to its terminal type. That switch runs
                // apart from this reducer, so the returned state does not include it yet.
                model.launchIn(doBefore = true, UpdateTerminalCoroutine(id, model)::invoke)
                curState.selectedUnits + unit.unit
            } else {
                curState.selectedUnits - unit.unit
            }
            return curState.copy(selectedUnits = newUnits)
        }
    }
}
