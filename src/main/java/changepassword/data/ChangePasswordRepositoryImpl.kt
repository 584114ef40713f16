/*
 * Handles logout and password change against the remote source. fetchDefault logs out and, only on
 * a success result, blanks the stored password and clears every local table, while a failure comes
 * back with local data left as it was. fetchForArea sends the old and new passwords in one request
 * and returns the API result as is.
 */
package changepassword.data

import app.billing.UserSettingsManager
import app.data.api.RemoteDataSource
import app.data.result.Result
import data.source.DataSource
import kotlinx.coroutines.Dispatchers
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.ChangePasswordRequest

class ChangePasswordRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localAppDatabase: LocalAppDatabase,
    private val userSettingsManager: UserSettingsManager
) : DataSource {

    override suspend fun fetchDefault(): Result<Unit> {

        val result = remoteDataSource.logout()

        if (result is Result.Success) {

            userSettingsManager.updateUserPassword("")

            // The table wipe is moved to the IO dispatcher so it does not run on the caller's
            // thread.
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                localAppDatabase.clearAllTables()
            }
        }

        return result
    }

    override suspend fun fetchForArea(oldPassword: String, newPassword: String): Result<Unit> {
        return remoteDataSource.api.changePassword(ChangePasswordRequest(oldPassword, newPassword))
    }
}
