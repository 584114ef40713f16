package app.navigation;

public final class RootUnitsDestination extends j8.f_2 {
    /**
     * This is stateless, so a single INSTANCE serves every navigation here.
     */
    public static final RootUnitsDestination INSTANCE = new RootUnitsDestination();

    public RootUnitsDestination() {
        super("rootUnits", new m8.g_2(29));
    }
}
