package app.data.api

import app.billing.UserSettingsManager
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import app.data.result.Result
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.main_feature.data.repository.NotificationHelper
import ru.fennenia.skif.model.User

class RemoteDataSource(
    @JvmField val api: RemoteApi,
    private val userSettingsManager: UserSettingsManager,
    private val localDataBase: LocalAppDatabase
    ) {

    /** The calls that read the raw HTTP response (tracks, billing transactions). */
    @JvmField val service = RemoteService(api)

    /**
     * Notifications are disabled from the stored user before the server logout, so this runs even
     * if the request fails; first() waits for a first emission.
     */
    suspend fun logout(): Result<Unit> {
        val user = userSettingsManager.userFlow.first()
        NotificationHelper.disableNotification(user)
        return api.logout()
    }

    suspend fun getMe(): Result<User> {
        // "UTC" is swapped for "GMT" because TimeZone parses custom IDs like "GMT+03:00" but not
        // "UTC+03:00", which would fall back to GMT.
        return api.getMe().andIf { user ->
            // Applies the active company's time zone as the default, when it has one.
            user.activeCompany?.timezone?.key?.let { key ->
                TimeZone.setDefault(
                    TimeZone.getTimeZone(
                        key.replace("UTC", "GMT")
                    )
                )
                // Joda keeps the zone it read first; the days and times it gives follow the company too.
                org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forTimeZone(TimeZone.getDefault()))
            }
            userSettingsManager.updateUserSettings(user)
            user.companies?.let { localDataBase.companyDao().insertAll(it) }
        }
    }
}
