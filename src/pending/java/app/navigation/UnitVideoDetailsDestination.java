package app.navigation;

import jg.b0_2;

/**
 * Equality, hash and text all come from rebinder alone.
 */
public final class UnitVideoDetailsDestination extends j8.f_2 {
    public final b0_2 rebinder;

    public UnitVideoDetailsDestination(b0_2 rebinder) {
        super("videoDetails", new q.e(19, rebinder));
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
        // Destinations with an equal rebinder compare equal and share a hash.
        return bh.k_2.a(this.rebinder, ((UnitVideoDetailsDestination) obj).rebinder);
    }

    @Override
    public final int hashCode() {
        return this.rebinder.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = a7.k_2.v("UnitVideoDetails(rebinder=");
        builder.append(this.rebinder);
        builder.append(')');
        return builder.toString();
    }
}
