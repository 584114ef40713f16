/*
 * Stores an edited command parameter value in the screen state: updateParamValue copies the
 * current map, sets that parameter's key, overwriting any earlier value, and reduces to a copy of
 * the state holding the new map. UpdateParamValueContinuation captures the parameter and value and
 * runs the same step on whatever syntax it is invoked with.
 */
package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.model.CommandParameter
import kotlin.coroutines.Continuation

suspend fun SimpleSyntax<NewCommandState, ListEvent>.updateParamValue(parameter: CommandParameter, value: String) {
    val newParamValues = state.paramValues.toMutableMap()
    newParamValues[parameter.key] = value
    reduce { state.copy(paramValues = newParamValues.toMap()) }
}

/**
 * The parameter field's intent body, as Java callers start it:
 * `new UpdateParamValueContinuation(parameter, value, null)`; the continuation is unused.
 */
class UpdateParamValueContinuation(
    private val parameter: CommandParameter,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (SimpleSyntax<NewCommandState, ListEvent>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<NewCommandState, ListEvent>) =
        syntax.updateParamValue(parameter, value)
}
