/*
 * Declares access to notifications: a flow of notification lists for a report id, a suspending
 * lookup of one notification by id, and a clear.
 */
package data.repository;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import ru.fennenia.skif.model.Notification;

import kotlin.coroutines.Continuation;

public interface NotificationRepository {

    Flow<List<Notification>> observeNotifications(String reportId);

    Object getNotification(String id, Continuation<? super Notification> continuation);

    void clear();
}
