/*
 * Describes the notification details screen as a Cicerone destination keyed "notificationDetails".
 * Its fragment comes from NotificationDetailsFragmentFactory, which is given the id and the
 * animate flag. Both values take part in equality, hashing and toString, so the same notification
 * with and without animation gives two unequal destinations.
 */
package app.navigation;

public final class NotificationDetailsDestination implements com.github.terrakok.cicerone.androidx.FragmentScreen {
    // Cicerone 7.1: FragmentScreen is an interface; the screen built from the key and creator below does the work.
    private final com.github.terrakok.cicerone.androidx.FragmentScreen screen;
    @Override public String getScreenKey() { return this.screen.getScreenKey(); }
    @Override public boolean getClearContainer() { return this.screen.getClearContainer(); }
    @Override public androidx.fragment.app.Fragment createFragment(androidx.fragment.app.FragmentFactory factory) { return this.screen.createFragment(factory); }
    public final String notificationId;
    public final boolean animate;

    public NotificationDetailsDestination(String notificationId, boolean animate) {
        // A null notificationId throws NullPointerException, and animate, being a primitive, needs
        // no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        this.screen = com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke("notificationDetails", true, new NotificationDetailsFragmentFactory(notificationId, animate));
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
        // Equality requires both the id and the flag to match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.notificationId, notificationDetailsDestination.notificationId) && this.animate == notificationDetailsDestination.animate;
    }

    @Override
    public final int hashCode() {
        // Combines the two as idHash*31 plus 1 or 0: the id "a" hashes to 97, which gives 3007, or
        // 3008 when animate is true.
        return (this.notificationId.hashCode() * 31) + (this.animate ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as NotificationDetails(notificationId=a, animate=true).
        StringBuilder builder = new StringBuilder("NotificationDetails(notificationId=");
        builder.append(this.notificationId);
        builder.append(", animate=");
        return builder.append(this.animate).append(')').toString();
    }
}
