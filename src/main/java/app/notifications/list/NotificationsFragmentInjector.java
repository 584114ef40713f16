/*
 * Component contract that NotificationsBaseFragment casts its Hilt component to for injection.
 */
package app.notifications.list;

public interface NotificationsFragmentInjector {
    void injectNotificationsListFragment(NotificationsListFragment notificationsListFragment);
}
