package app.navigation;

public final class RootReportsDestination extends j8.f_2 {
    /**
     * This is stateless, so a single INSTANCE serves every navigation here.
     */
    public static final RootReportsDestination INSTANCE = new RootReportsDestination();

    public RootReportsDestination() {
        super("rootReports", new m8.g_2(28));
    }
}
