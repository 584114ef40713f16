/*
 * Holds an immutable pair of float coordinates, used as a value. Equality and hashing both work
 * from the floats' bit patterns.
 */
package app.ui.tooltip;

import kotlin.jvm.internal.Intrinsics;



public final class Anchor {
    public final float x;
    public final float y;

    public Anchor(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        // Prints the coordinates with the labels u and v, for example Anchor(u=0.5, v=1.0).
        return new StringBuilder("Anchor(u=").append(x).append(", v=").append(y).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Anchor)) return false;
        Anchor other = (Anchor) obj;
        // The floats are boxed, so Float.equals compares them by bits: NaN equals NaN, and 0.0f
        // differs from -0.0f. This matches hashCode.
        if (!Intrinsics.areEqual((Object) x, other.x)) return false;
        if (!Intrinsics.areEqual((Object) y, other.y)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: Anchor(1f, 0f) gives 1065353216 * 31, which wraps to -1333788672, plus 0 for y,
        // so the hash is -1333788672.
        int result = Float.floatToIntBits(x) * 31;
        result = result + Float.floatToIntBits(y);
        return result;
    }
}
