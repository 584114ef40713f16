/*
 * An immutable latitude and longitude pair with value equality. equals compares both coordinates
 * boxed as Double, and hashCode is built from the same bit patterns, so equal positions always
 * hash alike.
 */
package geo.map;

import kotlin.jvm.internal.Intrinsics;

public final class GeoPosition {
    public final double lat;
    public final double lon;

    public GeoPosition(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /** The latitude, read as a property (latitude) from Kotlin. */
    public double getLatitude() {
        return this.lat;
    }

    /** The longitude, read as a property (longitude) from Kotlin. */
    public double getLongitude() {
        return this.lon;
    }

    public String toString() {
        return "GeoPosition(lat=" + this.lat + ", lon=" + this.lon + ')';
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.lat);
        // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, the same way
        // Double.hashCode does.
        int result = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.lon);
        return (result * 31 + (int) (bits ^ bits >>> 32));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GeoPosition)) {
            return false;
        } else {
            GeoPosition other = (GeoPosition) o;
            // Boxed comparison uses Double.equals, so NaN equals NaN and 0.0 differs from -0.0,
            // consistent with the bit-based hashCode.
            if (!Intrinsics.areEqual((Object) this.lat, other.lat)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.lon, other.lon)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
