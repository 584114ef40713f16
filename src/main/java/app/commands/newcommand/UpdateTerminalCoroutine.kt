/*
 * Switches the new-command screen to the terminal type with the given key. When the key differs
 * from the current terminal's key, both query-parameter flows on the view model get the new
 * terminalID first, and then the state's currentTerminal is replaced. An equal key changes
 * nothing.
 */
package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel

internal class UpdateTerminalCoroutine(
    private val key: String?,
    private val model: NewCommandViewModel
) : suspend (SimpleSyntax<NewCommandState, ListEvent>) -> Unit {

    /** As Java callers start it: `new UpdateTerminalCoroutine(key, model, null)`; the continuation is unused. */
    constructor(
        key: String?,
        model: NewCommandViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    ) : this(key, model)

    override suspend operator fun invoke(container: SimpleSyntax<NewCommandState, ListEvent>) {
        val state = container.state
        if (state.currentTerminal?.key != key) {
            // update retries its copy until the write succeeds, so concurrent changes to other
            // fields of these params are kept.
            model.firstQueryParams.update { it.copy(terminalID = key) }
            model.secondQueryParams.update { it.copy(terminalID = key) }
            container.reduce(SelectTerminalReducer(key))
        }
    }

    private class SelectTerminalReducer(private val key: String?) :
        (SimpleContext<NewCommandState>) -> NewCommandState {
        override fun invoke(state: SimpleContext<NewCommandState>): NewCommandState =
            state.state.copy(currentTerminal = state.state.terminalTypes.find { it.key == key })
    }
}
