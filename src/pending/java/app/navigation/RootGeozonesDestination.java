package app.navigation;

public final class RootGeozonesDestination extends j8.f_2 {
    /**
     * This is stateless, so a single INSTANCE serves every navigation here.
     */
    public static final RootGeozonesDestination INSTANCE = new RootGeozonesDestination();

    public RootGeozonesDestination() {
        super("rootGeozones", new m8.f_2(6));
    }
}
