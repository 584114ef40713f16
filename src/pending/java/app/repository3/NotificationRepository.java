package app.repository3;

import ak.g_2;

import q4.n2_2;

import og.q_2;

import sg.d_2;

import ru.fennenia.skif.model.Notification;

public interface NotificationRepository {
    Object deleteNotification(String notificationId, d_2<? super q_2> continuation);

    Object markNotificationRead(String notificationId, d_2<? super q_2> continuation);

    Object setNotificationsEnabled(boolean enabled, d_2<? super q_2> continuation);

    /**
     * Observers take a search key, except observeNotificationsEnabled, which has none. Pages are
     * keyed by Integer.
     */
    g_2<Notification> observeNotifications(String searchKey);

    g_2<Integer> observeUnreadCount(String searchKey);

    g_2<Boolean> observeNotificationsEnabled();

    n2_2<Integer, Notification> pagedNotifications(String searchKey, String unitId);
}
