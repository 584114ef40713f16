/*
 * Keeps a local database of command templates, commands and units in step with a remote API and
 * answers searches from that database. Each fetch method calls the API and writes the returned
 * list into the matching DAO only on a successful result, then hands back the same result
 * unchanged. Searches wrap the query in percent signs for a LIKE match, so "gps" becomes "%gps%".
 */
package commands.data

import app.billing.UserSettingsManager
import app.data.result.Result
import app.data.api.RemoteDataSource
import commands.CommandRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.Command
import ru.fennenia.skif.model.CommandTemplatesListResponse
import ru.fennenia.skif.model.CommandsListResponse
import ru.fennenia.skif.model.PostCommandsRequest

class CommandsRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localAppDatabase: LocalAppDatabase,
    private val userSettingsManager: UserSettingsManager,
) : CommandRepository {

    suspend fun fetchCommandTemplates(): Result<CommandTemplatesListResponse> {
        val result = remoteDataSource.api.getCommandTemplates()
        if (result is Result.Success) {
            // A null body or list skips the insert, but the result is still returned.
            result.data?.list?.let { list -> localAppDatabase.commandTemplateDao().insertAll(list) }
        }
        return result
    }

    suspend fun getCommands(): Result<CommandsListResponse> {
        val result = remoteDataSource.api.getCommands()
        if (result !is Result.Success) {
            return result
        }
        // Only the user's current value is read; with no user or no active company the command
        // cache is left untouched.
        val companyId = userSettingsManager.userFlow.first()?.activeCompany?.id
        val list = result.data?.list
        if (list != null && companyId != null) {
            // Replaces that company's stored commands with the fetched list instead of merging the
            // two.
            localAppDatabase.commandDao().clearAndInsertAll(companyId, list)
        }
        return result
    }

    override suspend fun sendCommands(request: PostCommandsRequest): Result<List<Command>> {
        val result = remoteDataSource.api.sendCommands(request)
        if (result is Result.Success) {
            // Stores the commands the server returned, not the request.
            localAppDatabase.commandDao().insert(result.data)
        }
        return result
    }

    /**
     * Always asks for the complex fields under the fixed "terminal_type" key.
     */
    override suspend fun getComplexFields() = remoteDataSource.api.getComplexFields("terminal_type")

    override fun getCommandsSource(companyId: String, query: String) =
        localAppDatabase.commandDao().load(companyId, "%$query%")

    override fun getCommandTemplates(query: String, type: String?) =
        if (type == null) {
            // A null type filters templates by name alone.
            localAppDatabase.commandTemplateDao().filterByName("%$query%")
        } else {
            localAppDatabase.commandTemplateDao().filterByNameAndTerminalType("%$query%", type)
        }

    // Emits the active company's id as text ("null" when there is no active company).
    override fun getCurrentCompanyFlow(): Flow<String> {
        return userSettingsManager.userFlow.map {
            it.activeCompany?.id.toString()
        }
    }

    // Refreshes templates and commands concurrently on the IO dispatcher.
    override suspend fun loadCommandData() {
        // withContext waits for both launched children, so this returns only after both refreshes
        // finish; if one throws, the other is cancelled.
        withContext(Dispatchers.IO) {
            launch { fetchCommandTemplates() }
            launch { getCommands() }
        }
    }

    override fun getUnits(companyId: String, query: String, unitType: String?) =
        if (unitType == null) {
            // A null unitType selects the details query; otherwise the location query narrowed to
            // that type is used.
            localAppDatabase.unitDao().getUnitDetails(companyId, "%$query%")
        } else {
            localAppDatabase.unitDao().getUnitLocation(companyId, "%$query%", unitType)
        }

    override suspend fun postCommands(request: PostCommandsRequest): Result<List<Command>> = sendCommands(request)

    override fun getCommandsFlow(): CompanyIdFlow = CompanyIdFlow(userSettingsManager.userFlow)

    /** Replaces the cached commands and templates with the server's. */
    override suspend fun clearCache() = loadCommandData()

    override fun getFilterNames(): Flow<List<String>> {
        // The distinct terminal types found in cached templates, which can serve as the type
        // argument of getCommandTemplates.
        return localAppDatabase.commandTemplateDao().getDistinctTerminalTypes()
    }
}
