package app.navigation;

import jg.b0_2;
import app.tasks.v1_2;

/**
 * Equality, hash and text all come from rebinder alone.
 */
public final class FullscreenPlayerDestination extends j8.f_2 {
    public final b0_2 rebinder;

    public FullscreenPlayerDestination(b0_2 rebinder) {
        bh.k_2.f(rebinder, "rebinder");
        super("fullscreenPlayer", new v1_2(16, rebinder));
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
        // Two destinations with an equal rebinder compare equal and share a hash.
        return bh.k_2.a(this.rebinder, ((FullscreenPlayerDestination) obj).rebinder);
    }

    @Override
    public final int hashCode() {
        return this.rebinder.hashCode();
    }

    @Override
    public final String toString() {
        // The text has the form FullscreenPlayer(rebinder=...).
        StringBuilder builder = a7.k_2.v("FullscreenPlayer(rebinder=");
        builder.append(this.rebinder);
        builder.append(')');
        return builder.toString();
    }
}
