/*
 * Defines the root geozones tab as a Cicerone destination keyed "rootGeozones", with its fragment
 * supplied by main.MainFragmentFactory built with 6.
 */
package app.navigation;

public final class RootGeozonesDestination implements com.github.terrakok.cicerone.androidx.FragmentScreen {
    // Cicerone 7.1: FragmentScreen is an interface; the screen built from the key and creator below does the work.
    private final com.github.terrakok.cicerone.androidx.FragmentScreen screen;
    @Override public String getScreenKey() { return this.screen.getScreenKey(); }
    @Override public boolean getClearContainer() { return this.screen.getClearContainer(); }
    @Override public androidx.fragment.app.Fragment createFragment(androidx.fragment.app.FragmentFactory factory) { return this.screen.createFragment(factory); }
    /**
     * Shared instance. Because equals is not overridden, another instance made through the public
     * constructor is not equal to it.
     */
    public static final RootGeozonesDestination INSTANCE = new RootGeozonesDestination();

    public RootGeozonesDestination() {
        this.screen = com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke("rootGeozones", true, new main.MainFragmentFactory(6));
    }
}
