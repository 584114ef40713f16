/*
 * Gson-serialized value holding max_radius. The only constructor fixes it at 100 and the field is
 * final. As a result every instance serializes max_radius as 100, hashes to 100 and equals every
 * other HeatMapRequest.
 */
package app.heatmap.model;

import com.google.gson.annotations.SerializedName;

public final class HeatMapRequest {

    @SerializedName(value = "max_radius")
    private final int maxRadius;

    public HeatMapRequest() {
        maxRadius = 100;
    }

    @Override
    public String toString() {
        return "HeatMapRequest(maxRadius=" + this.maxRadius + ')';
    }

    @Override
    public int hashCode() {
        return this.maxRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeatMapRequest) {
                HeatMapRequest otherRequest = (HeatMapRequest) other;
                return this.maxRadius == otherRequest.maxRadius;
            }
            return false;
        }
        return true;
    }

}
