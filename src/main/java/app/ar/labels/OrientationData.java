package app.ar.labels;

/**
 * Where the back camera looks: azimuth in degrees from north (0 until 360) and pitch in degrees,
 * positive above the horizon. Value type; both fields take part in equals and hashCode.
 */
public final class OrientationData {

    public final float currentAzimuth;
    public final float currentPitch;

    public OrientationData(float currentAzimuth, float currentPitch) {
        this.currentAzimuth = currentAzimuth;
        this.currentPitch = currentPitch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrientationData)) {
            return false;
        }
        OrientationData other = (OrientationData) obj;
        return Float.compare(this.currentAzimuth, other.currentAzimuth) == 0
                && Float.compare(this.currentPitch, other.currentPitch) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.currentAzimuth) * 31 + Float.hashCode(this.currentPitch);
    }

    public final String toString() {
        return "OrientationData(currentAzimuth=" + this.currentAzimuth + ", currentPitch=" + this.currentPitch + ")";
    }
}
