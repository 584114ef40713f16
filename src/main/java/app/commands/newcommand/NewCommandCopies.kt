package app.commands.newcommand

import app.state.NewCommandState
import ru.fennenia.skif.model.CheckedUnit
import ru.fennenia.skif.model.CommandParameter
import ru.fennenia.skif.model.CommandTemplate
import ru.fennenia.skif.model.CommandTemplateForPost
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.PostCommandsRequest
import ru.fennenia.skif.model.QueryParams
import ru.fennenia.skif.model.SkifUnit

// The new-command screen's states and requests, in the form its code builds them.

/** Named-argument copy for the Java state class. */
fun NewCommandState.copy(
    loading: Boolean = this.loading,
    selectedUnits: Set<SkifUnit> = this.selectedUnits,
    currentTerminal: ComplexField? = this.currentTerminal,
    terminalTypes: List<ComplexField> = this.terminalTypes,
    currentCommandTemplate: CommandTemplate? = this.currentCommandTemplate,
    paramValues: Map<String, String> = this.paramValues,
): NewCommandState = NewCommandState(loading, selectedUnits, currentTerminal, terminalTypes, currentCommandTemplate, paramValues)

/** [query] is the search text, [terminalID] the terminal type key the lists are filtered by. */
fun QueryParams.copy(query: String = searchString, terminalID: String? = terminalType): QueryParams =
    copy(searchString = query, terminalType = terminalID)

/** The template to run: [cmdType] is the template id, [params] its filled-in parameters. */
internal fun CommandTemplateForPost(cmdType: String, params: List<CommandParameter>) =
    CommandTemplateForPost(id = cmdType, paramsValues = params)

internal fun CommandParameter(paramKey: String, paramValue: String) = CommandParameter(key = paramKey, value = paramValue)

/** One command for all [imeis], posted for the company [accountKey]. */
internal fun PostCommandsRequest(accountKey: String, imeis: List<String>, command: CommandTemplateForPost) =
    PostCommandsRequest(companyId = accountKey, imeis = imeis, template = command)

/** A unit with its check mark: [selected] when the unit is among the chosen ones. */
internal fun CheckedUnit(unit: SkifUnit, selected: Boolean) = CheckedUnit(unit = unit, checked = selected)
