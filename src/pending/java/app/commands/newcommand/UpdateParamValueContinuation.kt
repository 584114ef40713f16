package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.model.CommandParameter

suspend fun SimpleSyntax<NewCommandState, ListEvent>.updateParamValue(parameter: CommandParameter, value: String) {
    // Copies the map so state holds a fresh snapshot; an existing key is overwritten.
    val newParamValues = state.paramValues.toMutableMap()
    newParamValues[parameter.key] = value
    reduce { state.copy(paramValues = newParamValues.toMap()) }
}
