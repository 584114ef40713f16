package data.repository;

import ak.g_2;

import java.util.List;

import ru.fennenia.skif.model.Notification;

import sg.d_2;

public interface NotificationRepository {

    g_2<List<Notification>> observeNotifications(String reportId);

    Object getNotification(String id, d_2<? super Notification> continuation);

    /**
     * clear takes no continuation, so it runs without suspending.
     */
    void clear();
}
