/*
 * A map position paired with a weight, with value equality over both fields. The heat-map role is
 * suggested only by the name.
 */
package geo.map;

import kotlin.jvm.internal.Intrinsics;

public final class HeatMapPoint {
    public final double weight;
    public final GeoPosition position;

    public String toString() {
        return "HeatMapPoint(weight=" + this.weight + ", position=" + this.position + ')';
    }

    public HeatMapPoint(double weight, GeoPosition position) {
        this.weight = weight;
        this.position = position;
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.weight);
        int result = (int) (bits ^ bits >>> 32);
        // A null position makes hashCode throw NullPointerException, while equals still handles
        // null through areEqual.
        return (result * 31 + this.position.hashCode());
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HeatMapPoint)) {
            return false;
        } else {
            HeatMapPoint other = (HeatMapPoint) o;
            // Like GeoPosition, the weight is compared as a boxed Double, so NaN weights count as
            // equal.
            if (!Intrinsics.areEqual((Object) this.weight, other.weight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.position, other.position)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
