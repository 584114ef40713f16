/*
 * Holds a track as a list of colored segments plus an optional color, and at construction computes
 * the latitude/longitude box around every point as a ReportItem built from the northeast and
 * southwest corners. Equality and hashing cover segments, color and bounds, so two tracks with
 * equal segments but different colors are not equal. getElements exposes the same list under the
 * property name that Kotlin callers use.
 */
package track.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import geo.map.GeoPosition;
import java.util.List;
import geo.camera.ReportItem;

public final class Track {
    public final List<TrackSegment2> segments;
    public final Integer color;
    /**
     * Null when segments is empty; otherwise it is set once from the points present at
     * construction, so later changes to the list do not move it.
     */
    public final ReportItem bounds;

    /** The segments, read as the property elements from Kotlin. */
    public final List<TrackSegment2> getElements() {
        return this.segments;
    }

    public Track(List<TrackSegment2> segments, Integer color) {
        ReportItem bounds;
        // Only the segment list is checked for emptiness; a list whose segments all lack points
        // still reaches build().
        if (segments.isEmpty()) {
            bounds = null;
        } else {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (TrackSegment2 segment : segments) {
                for (TrackPoint point : segment.points) {
                    GeoPosition pos = point.position;
                    // Every point needs a non-null position; a null one throws here, before any
                    // field is assigned.
                    Intrinsics.checkNotNullParameter(pos, "position");
                    double lat = pos.lat;
                    double lon = pos.lon;
                    // For example, points at (10, 20) and (12, 25) give a northeast corner of (12,
                    // 25) and a southwest corner of (10, 20).
                    boundsBuilder.include(new LatLng(lat, lon));
                }
            }
            LatLngBounds latLngBounds = boundsBuilder.build();
            LatLng northeastLatLng = latLngBounds.northeast;
            Intrinsics.checkNotNullExpressionValue(northeastLatLng, "bounds.northeast");
            GeoPosition northeast = new GeoPosition(northeastLatLng.latitude, northeastLatLng.longitude);
            LatLng southwestLatLng = latLngBounds.southwest;
            Intrinsics.checkNotNullExpressionValue(southwestLatLng, "bounds.southwest");
            GeoPosition southwest = new GeoPosition(southwestLatLng.latitude, southwestLatLng.longitude);
            bounds = new ReportItem(northeast, southwest);
        }
        this.segments = segments;
        this.color = color;
        this.bounds = bounds;
    }

    // An empty track, whose fields a reader (Gson, for a saved report) then fills in.
    public Track() {
        this(new java.util.ArrayList<>(), null);
    }

    @Override
    public String toString() {
        return "Track(segments=" + segments + ", color=" + color + ", bounds=" + bounds + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Track)) {
            return false;
        }
        Track other = (Track) o;
        if (!Intrinsics.areEqual(segments, other.segments)) {
            return false;
        }
        if (!Intrinsics.areEqual(color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(bounds, other.bounds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields combine with the multiplier 31; a null color or null bounds adds 0.
        int result = segments.hashCode() * 31;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        return result + (bounds != null ? bounds.hashCode() : 0);
    }
}
