/*
 * Describes the fullscreen player screen as a Cicerone destination keyed "fullscreenPlayer". Its
 * fragment comes from a VideoScreenCreator built with 16 and the given rebinder. Navigation calls
 * are forwarded to the wrapped screen, while equality, hashing and toString depend only on the
 * rebinder.
 */
package app.navigation;

import kohii.v1.core.Rebinder;
import app.tasks.VideoScreenCreator;

public final class FullscreenPlayerDestination implements com.github.terrakok.cicerone.androidx.FragmentScreen {
    // Cicerone 7.1: FragmentScreen is an interface; the screen built from the key and creator below does the work.
    private final com.github.terrakok.cicerone.androidx.FragmentScreen screen;
    @Override public String getScreenKey() { return this.screen.getScreenKey(); }
    @Override public boolean getClearContainer() { return this.screen.getClearContainer(); }
    @Override public androidx.fragment.app.Fragment createFragment(androidx.fragment.app.FragmentFactory factory) { return this.screen.createFragment(factory); }
    public final Rebinder rebinder;

    public FullscreenPlayerDestination(Rebinder rebinder) {
        // A null rebinder throws NullPointerException before the wrapped screen is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rebinder, "rebinder");
        this.screen = com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke("fullscreenPlayer", true, new VideoScreenCreator(16, rebinder));
        this.rebinder = rebinder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullscreenPlayerDestination)) {
            return false;
        }
        // Two instances with equal rebinders compare equal even though each holds its own wrapped
        // screen.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rebinder, ((FullscreenPlayerDestination) obj).rebinder);
    }

    @Override
    public final int hashCode() {
        // Hashes only the rebinder, which keeps hashCode consistent with equals.
        return this.rebinder.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as FullscreenPlayer(rebinder=...), with the rebinder's own toString
        // inside.
        StringBuilder builder = new StringBuilder("FullscreenPlayer(rebinder=");
        builder.append(this.rebinder);
        builder.append(')');
        return builder.toString();
    }
}
