package app.commands.newcommand

import app.state.NewCommandState
import container.StateContainer
import container.StateHolder
import container.reduce
import ru.fennenia.skif.model.SkifUnit

/**
 * Removing a unit that is not selected leaves the selection with the same contents.
 */
internal class RemoveUnitCoroutine(private val unit: SkifUnit) {
    suspend operator fun invoke(container: StateContainer<NewCommandState>) {
        container.reduce(RemoveUnitReducer(unit = unit))
    }

    private class RemoveUnitReducer(private val unit: SkifUnit) :
        (StateHolder<NewCommandState>) -> NewCommandState {
        override fun invoke(state: StateHolder<NewCommandState>): NewCommandState {
            val curState = state.state
            // Only the selection changes. Every other field is carried over.
            return curState.copy(
                selectedUnits = curState.selectedUnits - unit
            )
        }
    }
}
