/*
 * Backs notification features with the local database's notification DAO and the map-settings
 * preferences. Paging, marking and observing calls go straight to the DAO. The enabled switch is
 * read from mapSwitchFlow through ShowNotificationsFlow and written under the "notification" key.
 */
package app.repository

import app.mapsettings.MapDataStoreManager
import app.repository3.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingSource
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.MapSwitchModel
import ru.fennenia.skif.model.Notification

class NotificationsRepositoryImpl(
    localAppDatabase: LocalAppDatabase,
    private val preferences: MapDataStoreManager
) : NotificationRepository {

    /**
     * The query is wrapped in percent signs on both sides, so "abc" becomes "%abc%" and an empty
     * query becomes "%%".
     */
    override fun pagedNotifications(companyId: String, query: String): PagingSource<Int, Notification> =
        notificationDao.openNotificationDetail(
            companyId, "%$query%"
        )

    override suspend fun markNotificationRead(id: String) = notificationDao.markAllNotificationRead(id)

    override suspend fun deleteNotification(id: String) = notificationDao.markNotificationRead(id)

    override fun observeNotifications(id: String): Flow<Notification?> =
        notificationDao.observeNotification(id)

    override fun observeUnreadCount(companyId: String): Flow<Int> =
        notificationDao.countUnreadNotifications(companyId)

    /**
     * This is initialized when the object is constructed, before any method can run, so the
     * methods above never see it uninitialized.
     */
    private val notificationDao = localAppDatabase.notificationDao()

    override fun observeNotificationsEnabled(): Flow<Boolean> {
        val mapSwitchFlow = preferences.mapSwitchFlow
        // MapSwitchModel carries other switches too, so toggling another switch would re-emit the
        // same Boolean; distinctUntilChanged drops those repeats.
        return ShowNotificationsFlow(mapSwitchFlow).distinctUntilChanged()
    }
    /**
     * This uses the same preference key whose value ShowNotificationsFlow later reads back as
     * showNotification.
     */
    override suspend fun setNotificationsEnabled(enabled: Boolean) = preferences.updateMapSwitch("notification", enabled)

    class ShowNotificationsFlow(
        private val upstream: Flow<MapSwitchModel>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                ShowNotificationsCollector(
                    delegate = collector
                )
            )
        }

        class ShowNotificationsCollector(
            private val delegate: FlowCollector<Boolean>
        ) : FlowCollector<MapSwitchModel> {

            override suspend fun emit(value: MapSwitchModel) {
                // Emits exactly one Boolean for each settings model, with no filtering.
                value.showNotification.also { delegate.emit(it) }
            }
        }
    }
}
