package track.model;

import bh.k_2;
import java.util.Date;
import ru.fennenia.skif.model.SkifUnit;

/**
 * Equality and hash cover all six fields. Only unitName and unit are treated as nullable in
 * hashCode.
 */
public final class TrackData {

    public final Date dateFrom;

    public final Date dateTo;

    public final String unitName;

    public final String unitId;

    public final SkifUnit unit;
    public final Track track;

    /**
     * There is no check that dateFrom comes before dateTo, so a reversed range is stored as given.
     */
    public TrackData(Date dateFrom, Date dateTo, String unitName, String unitId, SkifUnit unit, Track track) {
        k_2.f(dateFrom, "dateFrom");
        k_2.f(dateTo, "dateTo");
        k_2.f(unitId, "unitId");
        k_2.f(track, "track");
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.unitName = unitName;
        this.unitId = unitId;
        this.unit = unit;
        this.track = track;
    }

    @Override
    public int hashCode() {
        // Fields are folded in equals order. Each step multiplies the running value by 31, and int
        // overflow simply wraps.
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
        // Date equality compares millisecond values, so two dates for the same instant match.
        if (!k_2.a(dateFrom, other.dateFrom)) {
            return false;
        }
        if (!k_2.a(dateTo, other.dateTo)) {
            return false;
        }
        if (!k_2.a(unitName, other.unitName)) {
            return false;
        }
        if (!k_2.a(unitId, other.unitId)) {
            return false;
        }
        if (!k_2.a(unit, other.unit)) {
            return false;
        }
        if (!k_2.a(track, other.track)) {
            return false;
        }
        return true;
    }

}
