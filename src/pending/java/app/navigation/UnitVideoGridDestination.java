package app.navigation;

public final class UnitVideoGridDestination extends j8.f_2 {
    /**
     * This is stateless, so a single INSTANCE serves every navigation here.
     */
    public static final UnitVideoGridDestination INSTANCE = new UnitVideoGridDestination();

    public UnitVideoGridDestination() {
        super("unitVideoGridFragment", new m8.f_2(8));
    }
}
