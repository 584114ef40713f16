/*
 * Value holder for one compass reading: the device orientation, a list of destination entries, a
 * maximum and minimum distance, and the current location. Its equals, hashCode and toString all
 * work over the same five fields in declaration order. Two readings with equal contents are
 * therefore interchangeable wherever they are compared or hashed.
 */
package app.ar.labels;

import java.util.ArrayList;
import java.util.List;

public final class CompassData {

    public final OrientationData orientationData;
    public final List<DestinationData> destinations;
    public final int maxDistance;
    public final int minDistance;
    public final LocationData currentLocation;

    /**
     * Orientation and location are null-checked, but the list is not. The list is stored without
     * copying, so later changes to the passed list change this object's equality and hash, and a
     * null list makes hashCode throw.
     */
    public CompassData(OrientationData orientation, ArrayList arrayList, int i, int i2, LocationData locationData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orientation, "orientationData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationData, "currentLocation");
        this.orientationData = orientation;
        this.destinations = arrayList;
        this.maxDistance = i;
        this.minDistance = i2;
        this.currentLocation = locationData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompassData)) {
            return false;
        }
        CompassData compassData = (CompassData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orientationData, compassData.orientationData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinations, compassData.destinations)) {
            return false;
        }
        if (this.maxDistance != compassData.maxDistance) {
            return false;
        }
        if (this.minDistance != compassData.minDistance) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.currentLocation, compassData.currentLocation);
    }

    public final int hashCode() {
        // Each field's hash is folded in with a multiplier of 31. For example, if every part
        // hashes to 0 except maxDistance 100, the result is 100*31*31 = 96100.
        return this.currentLocation.hashCode() + (((((this.destinations.hashCode() + this.orientationData.hashCode() * 31) * 31 + this.maxDistance) * 31) + this.minDistance) * 31);
    }

    public final String toString() {
        OrientationData orientation = this.orientationData;
        List<DestinationData> list = this.destinations;
        int i = this.maxDistance;
        int i2 = this.minDistance;
        LocationData locationData = this.currentLocation;
        StringBuilder sb = new StringBuilder("CompassData(orientationData=");
        sb.append(orientation);
        sb.append(", destinations=");
        sb.append(list);
        sb.append(", maxDistance=");
        sb.append(i);
        sb.append(", minDistance=");
        sb.append(i2);
        sb.append(", currentLocation=");
        sb.append(locationData);
        sb.append(")");
        return sb.toString();
    }
}
