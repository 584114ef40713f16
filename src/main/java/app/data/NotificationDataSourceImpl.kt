/*
 * Supplies notifications for the map, choosing between a company's full list and a per-ID
 * selection according to a map setting. getNotification adds found IDs to a shared state flow,
 * clear resets it, and observeNotifications reacts to both the setting and that state.
 */
package app.data

import app.mapsettings.MapDataStoreManager
import extensions.logTag
import data.repository.NotificationRepository
import logcat.LogPriority
import logcat.logcat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import ru.fennenia.skif.model.Notification
import ru.fennenia.skif.data.database.LocalAppDatabase
import notifications.NotificationQueryState

class NotificationDataSourceImpl(
    private val database: LocalAppDatabase,
    private val mapSwitchSource: MapDataStoreManager,
) : NotificationRepository {

    // IDs of the notifications shown on the map while the notification switch is off
    private val queryState = MutableStateFlow(value = NotificationQueryState.EMPTY)

    override suspend fun getNotification(id: String): Notification? {
        logcat(logTag(), LogPriority.DEBUG) {
            "addNotificationToQuery $id"
        }
        // Only the first emission is read, making this a one-shot lookup; a missing row leaves the
        // query state unchanged.
        val notification = database.notificationDao().observeNotification(id).firstOrNull()
        if (notification != null) {
            // Emitting restarts the flatMapLatest in observeNotifications, so with the switch off
            // the map starts observing the IDs in the new state.
            queryState.emit(queryState.value.reset().add(id = id))
        }
        return notification
    }

    override fun observeNotifications(companyId: String): Flow<List<Notification>> {
        return mapSwitchSource
            .mapSwitchFlow
            .map { it.showNotification }
            .transformLatest { showNotification ->
                emitAll(queryState.flatMapLatest { state ->
                    when {
                        showNotification -> database.notificationDao().observeNotifications(companyId)
                        state.isNotEmpty() -> {
                            // combine emits only once every per-ID flow has emitted at least once.
                            combine(state.map { id -> database.notificationDao().observeNotification(id) }) { it.toList() }
                        }
                        else -> flowOf(emptyList())
                    }
                })
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    override fun clear() {
        logcat(logTag(), LogPriority.DEBUG) {
            "clear"
        }
        queryState.update { state -> state.reset() }
    }
}
