package app.navigation;

public final class RootHomeDestination extends j8.f_2 {
    /**
     * This is stateless, so a single INSTANCE serves every navigation here.
     */
    public static final RootHomeDestination INSTANCE = new RootHomeDestination();

    public RootHomeDestination() {
        super("rootHome", new m8.g_2(27));
    }
}
