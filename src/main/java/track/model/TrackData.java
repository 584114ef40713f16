/*
 * Groups one unit's track with the date range it covers, and flattens the track's segments into a
 * single point list on demand. The constructor rejects a null dateFrom, dateTo, unitId or track;
 * unitName and unit may be null, and equals, hashCode and toString handle those two without
 * failing.
 */
package track.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import ru.fennenia.skif.model.SkifUnit;

public final class TrackData {

    public final Date dateFrom;

    public final Date dateTo;

    public final String unitName;

    public final String unitId;

    public final SkifUnit unit;
    public final Track track;

    public TrackData(Date dateFrom, Date dateTo, String unitName, String unitId, SkifUnit unit, Track track) {
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(track, "track");
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.unitName = unitName;
        this.unitId = unitId;
        this.unit = unit;
        this.track = track;
    }

    /** The title shown for the track: the name of its unit. */
    public String getName() {
        // Returns null when the object was built with a null unitName.
        return unitName;
    }

    /** The points of all segments joined together, in track order. */
    public List<TrackPoint> getPoints() {
        // Builds a new list on each call, so changing it leaves the segments untouched; segments
        // of 3 and 2 points give 5 points, first segment first.
        List<TrackPoint> points = new ArrayList<>();
        for (TrackSegment2 segment : track.segments) {
            points.addAll(segment.points);
        }
        return points;
    }

    @Override
    public int hashCode() {
        // Fields combine in declaration order with the multiplier 31; only the nullable unitName
        // and unit need null guards.
        int result = dateFrom.hashCode() * 31;
        result = (dateTo.hashCode() + result) * 31;
        result = (result + (unitName == null ? 0 : unitName.hashCode())) * 31;
        result = (unitId.hashCode() + result) * 31;
        result = (result + (unit != null ? unit.hashCode() : 0)) * 31;
        return track.hashCode() + result;
    }

    @Override
    public String toString() {
        return "TrackData(dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", unitName=" + unitName
                + ", unitId=" + unitId + ", unit=" + unit + ", track=" + track + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackData)) {
            return false;
        }
        TrackData other = (TrackData) o;
        // Every field is compared; the track comparison goes through Track.equals, down to the
        // segments and each point.
        if (!Intrinsics.areEqual(dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateTo, other.dateTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(unitName, other.unitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(unitId, other.unitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, other.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(track, other.track)) {
            return false;
        }
        return true;
    }

}
