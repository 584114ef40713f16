/*
 * Value holder for one destination: its id, an azimuth, an integer distance and its location.
 * equals compares all four fields and hashCode mixes the same four, so the two stay consistent,
 * and toString prints them in that order.
 */
package app.ar.labels;

public final class DestinationData {

    public final String id;
    public final float currentDestinationAzimuth;
    public final int distanceToDestination;
    public final LocationData destinationLocation;

    /**
     * destinationLocation is not passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter, but hashCode calls its hashCode, so it must
     * be non-null before this object is hashed.
     */
    public DestinationData(String str, float f, int i, LocationData locationData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.currentDestinationAzimuth = f;
        this.distanceToDestination = i;
        this.destinationLocation = locationData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationData)) {
            return false;
        }
        DestinationData destinationData = (DestinationData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, destinationData.id)) {
            return false;
        }
        // Boxing both floats makes this comparison use Float.equals, which compares bit patterns,
        // so NaN equals NaN while 0.0f and -0.0f differ.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Float.valueOf(this.currentDestinationAzimuth), Float.valueOf(destinationData.currentDestinationAzimuth))) {
            return false;
        }
        if (this.distanceToDestination != destinationData.distanceToDestination) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.destinationLocation, destinationData.destinationLocation);
    }

    public final int hashCode() {
        // Worked example: id hash 1, azimuth 0.0f (Float.hashCode 0), distance 2 and location hash
        // 3 give ((1*31+0)*31+2)*31+3 = 29856.
        return this.destinationLocation.hashCode() + (((Float.hashCode(this.currentDestinationAzimuth) + this.id.hashCode() * 31) * 31 + this.distanceToDestination) * 31);
    }

    public final String toString() {
        String str = this.id;
        float f = this.currentDestinationAzimuth;
        int i = this.distanceToDestination;
        LocationData locationData = this.destinationLocation;
        StringBuilder sb = new StringBuilder("DestinationData(id=");
        sb.append(str);
        sb.append(", currentDestinationAzimuth=");
        sb.append(f);
        sb.append(", distanceToDestination=");
        sb.append(i);
        sb.append(", destinationLocation=");
        sb.append(locationData);
        sb.append(")");
        return sb.toString();
    }
}
