/*
 * Notification data access. Suspending calls delete a notification, mark one read and switch
 * notifications on or off. Flows observe notifications, the unread count and the enabled flag.
 * pagedNotifications gives an integer-keyed paging source built from a search key and unit id.
 */
package app.repository3;

import kotlinx.coroutines.flow.Flow;

import androidx.paging.PagingSource;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ru.fennenia.skif.model.Notification;

public interface NotificationRepository {
    Object deleteNotification(String notificationId, Continuation<? super Unit> continuation);

    Object markNotificationRead(String notificationId, Continuation<? super Unit> continuation);

    Object setNotificationsEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Flow<Notification> observeNotifications(String searchKey);

    Flow<Integer> observeUnreadCount(String searchKey);

    Flow<Boolean> observeNotificationsEnabled();

    PagingSource<Integer, Notification> pagedNotifications(String searchKey, String unitId);
}
