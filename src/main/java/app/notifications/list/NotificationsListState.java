/*
 * Immutable value holding the count of new notifications and whether the map option is on,
 * compared and hashed on both fields.
 */
package app.notifications.list;

import java.lang.StringBuilder;

public final class NotificationsListState {
    public final boolean showOnMap;
    public final int newNotifications;

    /**
     * Defaults to zero new notifications with showOnMap off.
     */
    public NotificationsListState() {
        this(0, false);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotificationsListState(showOnMap=");
        builder.append(this.showOnMap);
        builder.append(", newNotifications=");
        return builder.append(this.newNotifications).append(')').toString();
    }

    /**
     * The count comes first here, the opposite of the field and toString order.
     */
    public NotificationsListState(int newNotifications, boolean showOnMap) {
        this.showOnMap = showOnMap;
        this.newNotifications = newNotifications;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsListState)) {
            return false;
        }
        NotificationsListState notificationsListState = (NotificationsListState) obj;
        return this.showOnMap == notificationsListState.showOnMap && this.newNotifications == notificationsListState.newNotifications;
    }

    @Override
    public final int hashCode() {
        boolean flag = this.showOnMap;
        // The flag maps to 1 or 0, then the count is added after multiplying by 31: (true, 3)
        // hashes to 34, (false, 3) to 3.
        int result = flag ? 1 : 0;
        if (flag) {
            result = 1;
        }
        return (result * 31) + this.newNotifications;
    }
}
