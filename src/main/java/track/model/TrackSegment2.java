/*
 * A run of track points that share one int color, compared and hashed by color and point list.
 */
package track.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TrackSegment2 {
    public final int color;
    public final List<TrackPoint> points;

    public TrackSegment2(int color, List<TrackPoint> points) {
        this.color = color;
        this.points = points;
    }

    @Override
    public String toString() {
        return "TrackSegment(color=" + color + ", points=" + points + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackSegment2)) {
            return false;
        }
        TrackSegment2 other = (TrackSegment2) o;
        if (color != other.color) {
            return false;
        }
        if (!Intrinsics.areEqual(points, other.points)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The color is a primitive, so it needs no null guard; color 2 with an empty list hashes
        // to 62 + 1 = 63.
        int result = color * 31;
        return points.hashCode() + result;
    }

}
