package commands.data

import app.data.api.RemoteApi
import app.data.result.Result
import ru.fennenia.skif.model.Command
import ru.fennenia.skif.model.CommandTemplatesListResponse
import ru.fennenia.skif.model.CommandsListResponse
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.PostCommandsRequest

// The commands repository's server calls, in the form they are written there.

internal suspend fun RemoteApi.getCommandTemplates(): Result<CommandTemplatesListResponse> = getCommandTemplatesList()

internal suspend fun RemoteApi.getCommands(): Result<CommandsListResponse> = getCommandsList()

/** Posts one command to several units at once; the server answers with the created commands. */
internal suspend fun RemoteApi.sendCommands(request: PostCommandsRequest): Result<List<Command>> = postCommands(request)

/** The values of one dictionary (e.g. "terminal_type"). */
internal suspend fun RemoteApi.getComplexFields(type: String): Result<List<ComplexField>> = getDictionary(type)
