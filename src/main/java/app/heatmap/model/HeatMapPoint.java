package app.heatmap.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * One weighted point of a heat map, filled from JSON under the keys "density", "lat" and "lon";
 * toString prints density under the label "weight".
 */
public final class HeatMapPoint {

    @SerializedName(value = "density")
    private double density;

    @SerializedName(value = "lat")
    private double lat;

    @SerializedName(value = "lon")
    private double lon;

    /**
     * @return the latitude.
     */
    public final double getLat() {
        return this.lat;
    }

    /**
     * @return the longitude.
     */
    public final double getLon() {
        return this.lon;
    }

    /**
     * @return the heat map point's weight
     */
    public final double getDensity() {
        return this.density;
    }

    /**
     * @return the HeatMapPoint as String
     */
    @Override
    public String toString() {
        return "HeatMapPoint(weight=" + this.density + ", lat=" + this.lat + ", lon=" + this.lon + ')';
    }

    /**
     * Test for HeatMapPoint equality.
     *
     * @param other will be tested for equality against the caller.
     * @return true if the HeatMapPoints have the same contents. False otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HeatMapPoint)) {
            return false;
        }

        HeatMapPoint otherPt = (HeatMapPoint) other;
        if (!Intrinsics.areEqual((Object) this.density, otherPt.density)) {
            return false;
        } else if (!Intrinsics.areEqual((Object) this.lat, otherPt.lat)) {
            return false;
        }

        return Intrinsics.areEqual((Object) this.lon, otherPt.lon);
    }

    /**
     * Gets a hash code for this HeatMapPoint.
     *
     * @return the hash code for the caller object
     */
    @Override
    public int hashCode() {
        // Each double is folded to an int by XOR of its high and low 32 bits. For example, 1.0
        // gives bits 0x3FF0000000000000, which folds to 0x3FF00000. Because bit patterns are used,
        // 0.0 and -0.0 hash differently.
        long densityBits = Double.doubleToLongBits(this.density);
        int result = (int) (densityBits ^ densityBits >>> 32);

        long latBits = Double.doubleToLongBits(this.lat);
        result = result * 31 + (int) (latBits ^ latBits >>> 32);

        long lonBits = Double.doubleToLongBits(this.lon);
        result = result * 31 + (int) (lonBits ^ lonBits >>> 32);

        return result;
    }

}
