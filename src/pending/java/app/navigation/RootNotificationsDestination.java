package app.navigation;

public final class RootNotificationsDestination extends j8.f_2 {
    /**
     * This is stateless, so a single INSTANCE serves every navigation here.
     */
    public static final RootNotificationsDestination INSTANCE = new RootNotificationsDestination();

    public RootNotificationsDestination() {
        super("rootNotifications", new m8.f_2(7));
    }
}
