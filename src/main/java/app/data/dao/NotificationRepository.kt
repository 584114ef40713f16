/*
 * Declares notification storage with Flow observation, paging, unread counts, deletion, read
 * marking and syncing. The default saveNotificationsFromServer first tries a bulk insert through
 * the concrete DAO. It then hands only the notifications whose insert failed to syncNotifications,
 * so new rows are inserted and the others take the sync path.
 */
package app.data.dao

import android.util.Log
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.Notification
import ru.fennenia.skif.model.NotificationFromServer

interface NotificationRepository {
    fun observeNotifications(query: String): Flow<List<Notification>>

    fun loadNotificationIds(query: String): ArrayList<String>

    fun observeNotification(query: String): Flow<Notification?>

    fun openNotificationDetail(query: String, filter: String): NotificationPagingSource

    suspend fun deleteNotification(query: String)

    suspend fun markNotificationRead(query: String)

    suspend fun syncNotifications(notifications: ArrayList<NotificationFromServer>)

    suspend fun saveNotificationsFromServer(notifications: List<NotificationFromServer>) {
        Log.d("fatal_error", "updateDataByCompany: INSERT")
        // The cast throws ClassCastException for any implementation other than
        // NotificationDao_Impl.
        val result = (this as NotificationDao_Impl).tryInsertNotifications(notifications)
        Log.d("upsert", "upsert: $result")
        // -1 marks rows that could not be inserted; those are passed on separately
        val listToSync = arrayListOf<NotificationFromServer>()
        // The results are read by position against the input list; for example, results [5, -1, 7]
        // put only notifications[1] into listToSync.
        result.forEachIndexed { index, rowId -> if (rowId == -1L) listToSync.add(notifications[index]) }
        // An empty list skips the sync call entirely.
        if (listToSync.isNotEmpty()) syncNotifications(listToSync)
    }

    fun countUnreadNotifications(query: String): Flow<Int>
}
