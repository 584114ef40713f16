package app.navigation;

public final class NotificationDetailsDestination extends j8.f_2 {
    public final String notificationId;
    public final boolean animate;

    public NotificationDetailsDestination(String notificationId, boolean animate) {
        bh.k_2.f(notificationId, "notificationId");
        super("notificationDetails", new m8.e(2, notificationId, animate));
        this.notificationId = notificationId;
        this.animate = animate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationDetailsDestination)) {
            return false;
        }
        NotificationDetailsDestination notificationDetailsDestination = (NotificationDetailsDestination) obj;
        // Both fields count, so the same notification with a different animate flag is a different
        // destination.
        return bh.k_2.a(this.notificationId, notificationDetailsDestination.notificationId) && this.animate == notificationDetailsDestination.animate;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31, plus 1 when animate is set. For example, a hash of 5
        // with animate gives 156.
        return (this.notificationId.hashCode() * 31) + (this.animate ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = a7.k_2.v("NotificationDetails(notificationId=");
        builder.append(this.notificationId);
        builder.append(", animate=");
        return a7.i_2.A(builder, this.animate, ')');
    }
}
