package app.data.dao

import androidx.room.CoroutinesRoom
import ru.fennenia.skif.model.NotificationFromServer

/**
 * Inserts the notifications (conflicts ignored) in one transaction and returns one row id per
 * item in list order, -1 where a row was not inserted.
 */
@Suppress("UNCHECKED_CAST")
suspend fun NotificationDao_Impl.tryInsertNotifications(notifications: List<NotificationFromServer>): List<Long> =
    CoroutinesRoom.execute(database, true, InsertIdsCallable(this, notifications)) as List<Long>
