package app.commands.newcommand

import app.state.NewCommandState
import container.StateContainer
import container.StateHolder
import container.reduce
import ru.fennenia.skif.model.SkifUnit

class ClearSelectedCoroutine {
    suspend operator fun invoke(container: StateContainer<NewCommandState>) {
        container.reduce(ClearSelectedReducer)
    }

    object ClearSelectedReducer: (StateHolder<NewCommandState>) -> NewCommandState {
        override fun invoke(context: StateHolder<NewCommandState>): NewCommandState {
            // The template is cleared together with the selected units, while paramValues are left
            // unchanged.
            return context.state.copy(selectedUnits = setOf<SkifUnit>(), currentCommandTemplate = null)
        }
    }
}
