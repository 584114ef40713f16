/*
 * Callback with one no-argument method, run for a notification action.
 */
package app.notifications.ui;

public interface NotificationActionListener {
    void onNotificationAction();
}
