/*
 * Describes one recorded point of a track: its position, rotation, timestamp and speed, plus an
 * optional duration and color. Equality and hashing cover all six fields, using the same rules for
 * the float and double values so that equal points hash alike.
 */
package track.model;

import kotlin.jvm.internal.Intrinsics;
import geo.map.GeoPosition;
import java.util.Date;

public final class TrackPoint {

    public final GeoPosition position;

    public final float rotation;

    public final Date datePoint;

    public final double speed;
    public final Long duration;
    public final Integer color;

    public TrackPoint(GeoPosition position, float rotation, Date datePoint, double speed, Long duration, Integer color) {
        this.position = position;
        this.rotation = rotation;
        this.datePoint = datePoint;
        this.speed = speed;
        this.duration = duration;
        this.color = color;
    }

    @Override
    public int hashCode() {
        // hashCode needs a non-null position and datePoint, because both are dereferenced
        // directly; duration and color may be null.
        int result = position.hashCode() * 31;
        result = (Float.floatToIntBits(rotation) + result) * 31;
        result = (datePoint.hashCode() + result) * 31;
        long speedBits = Double.doubleToLongBits(speed);
        // The double is folded into an int the same way Double.hashCode does it: the upper 32 bits
        // of speed's bit pattern are XORed into the lower 32.
        result = ((result + (int) (speedBits ^ speedBits >>> 32)) * 31 + (duration == null ? 0 : duration.hashCode())) * 31;
        return result + (color != null ? color.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TrackPoint(position=" + position + ", rotation=" + rotation + ", datePoint=" + datePoint
                + ", speed=" + speed + ", duration=" + duration + ", color=" + color + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackPoint)) {
            return false;
        }
        TrackPoint other = (TrackPoint) o;
        if (!Intrinsics.areEqual(position, other.position)) {
            return false;
        }
        // rotation and speed are boxed before the comparison, so Float.equals and Double.equals
        // decide: NaN equals NaN, while 0.0 and -0.0 differ, which matches the bit-based hashCode.
        if (!Intrinsics.areEqual((Object) rotation, other.rotation)) {
            return false;
        }
        if (!Intrinsics.areEqual(datePoint, other.datePoint)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) speed, other.speed)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(color, other.color)) {
            return false;
        }
        return true;
    }

}
