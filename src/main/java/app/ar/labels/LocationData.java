/*
 * Value holder for a point: an id with a latitude and a longitude. equals and hashCode both work
 * on the exact bits of the two doubles, so they always agree with each other.
 */
package app.ar.labels;

public final class LocationData {

    public final String id;
    public final double latitude;
    public final double longitude;

    public LocationData(String str, double d, double d2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.latitude = d;
        this.longitude = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData locationData = (LocationData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, locationData.id)) {
            return false;
        }
        // Boxing makes this a Double.equals comparison, so NaN matches NaN but 0.0 and -0.0 count
        // as different latitudes.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.latitude), Double.valueOf(locationData.latitude))) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.longitude), Double.valueOf(locationData.longitude));
    }

    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.latitude);
        // Each double is folded to an int by xoring its high and low 32 bits, the same value
        // Double.hashCode gives.
        int i = (iHashCode + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)))) * 31;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        return i + ((int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32)));
    }

    public final String toString() {
        return "LocationData(id=" + this.id + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
