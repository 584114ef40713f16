/*
 * Supplies units, the current user and the AR distance setting to UnitSource callers, using the
 * user flow and settings store of UserSettingsManager and the unit DAO of LocalAppDatabase.
 */
package app.ar.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.User
import app.billing.UserSettingsManager
import units.UnitSource

class ARRepositoryImpl(
    private val localAppDatabase: LocalAppDatabase,
    private val userSettingsManager: UserSettingsManager
) : UnitSource {

    override suspend fun getUnits(): Flow<List<SkifUnit>> {
        // Only the first emitted user is read, so the company is fixed at call time; with no user
        // or no active company the caller gets an empty flow that completes at once.
        val userId = userSettingsManager.userFlow.first()?.activeCompany?.id
        return if (userId != null) {
            localAppDatabase.unitDao().observeUnits(userId)
        } else {
            emptyFlow()
        }
    }

    override suspend fun updateRadius(radius: Float) {
        // toBuilder copies the stored settings, so only the AR distance changes and all other
        // fields are kept.
        userSettingsManager.settingsStore.updateData { settings ->
            settings.toBuilder().setArDistance(radius).build()
        }
    }

    override fun observeUser(): Flow<User?> {
        return userSettingsManager.userFlow
    }
}
