/*
 * Describes a video details screen as a Cicerone destination keyed "videoDetails", with its
 * fragment from VideoDetailsScreenFactory built with 19 and the rebinder. The rebinder is the only
 * identity, and equality, hashing and toString read nothing else.
 */
package app.navigation;

import kohii.v1.core.Rebinder;

public final class UnitVideoDetailsDestination implements com.github.terrakok.cicerone.androidx.FragmentScreen {
    // Cicerone 7.1: FragmentScreen is an interface; the screen built from the key and creator below does the work.
    private final com.github.terrakok.cicerone.androidx.FragmentScreen screen;
    @Override public String getScreenKey() { return this.screen.getScreenKey(); }
    @Override public boolean getClearContainer() { return this.screen.getClearContainer(); }
    @Override public androidx.fragment.app.Fragment createFragment(androidx.fragment.app.FragmentFactory factory) { return this.screen.createFragment(factory); }
    public final Rebinder rebinder;

    /**
     * The rebinder is not null-checked here, unlike in FullscreenPlayerDestination, yet hashCode
     * dereferences it.
     */
    public UnitVideoDetailsDestination(Rebinder rebinder) {
        this.screen = com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke("videoDetails", true, new VideoDetailsScreenFactory(19, rebinder));
        this.rebinder = rebinder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitVideoDetailsDestination)) {
            return false;
        }
        // Two instances around equal rebinders are equal, even though each wraps its own screen.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rebinder, ((UnitVideoDetailsDestination) obj).rebinder);
    }

    @Override
    public final int hashCode() {
        return this.rebinder.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as UnitVideoDetails(rebinder=...), using the rebinder's toString.
        StringBuilder builder = new StringBuilder("UnitVideoDetails(rebinder=");
        builder.append(this.rebinder);
        builder.append(')');
        return builder.toString();
    }
}
