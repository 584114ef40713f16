/*
 * Clears the new-command selection as an Orbit intent body: invoking it runs one reduce step whose
 * reducer returns a copy of the state with no selected units and no current command template.
 */
package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.model.SkifUnit
import kotlin.coroutines.Continuation

class ClearSelectedCoroutine : suspend (SimpleSyntax<NewCommandState, ListEvent>) -> Unit {

    constructor()

    /** As Java callers start it: `new ClearSelectedCoroutine(null)`; the continuation is unused. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this()

    override suspend operator fun invoke(container: SimpleSyntax<NewCommandState, ListEvent>) {
        container.reduce(ClearSelectedReducer)
    }

    object ClearSelectedReducer: (SimpleContext<NewCommandState>) -> NewCommandState {
        override fun invoke(context: SimpleContext<NewCommandState>): NewCommandState {
            // Other state fields, such as paramValues, are carried over unchanged by copy.
            return context.state.copy(selectedUnits = setOf<SkifUnit>(), currentCommandTemplate = null)
        }
    }
}
