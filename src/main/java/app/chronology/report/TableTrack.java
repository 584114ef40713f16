/*
 * Holds track data for a report table: a highlighted track, a marker and a list of tracks, each
 * nullable. copy and the masked constructor build instances with chosen fields, and equals and
 * hashCode span all three fields.
 */
package app.chronology.report;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import track.model.Track;
import track.model.TrackData;

public final class TableTrack {


    public final Track highlight;
    public final TableMarker marker;
    public final List<TrackData> tracks;

    public final String toString() {
        return "TableTrack(highlight=" + this.highlight + ", marker=" + this.marker + ", tracks=" + this.tracks + ')';
    }

    public TableTrack() {
        this((Track)null,  (TableMarker)null, (List)null);
    }

    /**
     * Highlight and marker are always null here. Bit 4 of mask also drops tracks, so the list is
     * kept only when bit 4 is clear.
     */
    public TableTrack(List tracks, int mask) {
        this(null, null, (mask & 4) != 0 ? null : tracks);
    }

    /** The highlighted track, read as the property track from Kotlin. */
    public final Track getTrack() {
        return this.highlight;
    }

    public TableTrack(Track highlight,  TableMarker marker, List<TrackData> tracks) {
        this.highlight = highlight;
        this.marker = marker;
        this.tracks = tracks;
    }

    /**
     * Bit 1 keeps the original highlight and bit 2 keeps the original marker; otherwise the
     * arguments are used. Tracks come from the original only when bit 4 is set and are null
     * otherwise. copy(t, h, null, 6) swaps in highlight h and keeps t's marker and tracks.
     */
    public static  TableTrack copy(TableTrack tbTrack, Track highlight,  TableMarker marker, int mask) {
        highlight = (mask & 1) != 0 ? tbTrack.highlight : highlight;
        marker = (mask & 2) != 0 ? tbTrack.marker : marker;
        List tracks = (mask & 4) != 0 ? tbTrack.tracks : null;
        return new TableTrack(highlight, marker, tracks);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TableTrack) {
            TableTrack that = (TableTrack) other;
            if (!Intrinsics.areEqual(this.highlight, that.highlight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marker, that.marker)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tracks, that.tracks);
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        Track highlight = this.highlight;
        int i2 = highlight == null ? 0 : highlight.hashCode();
        TableMarker marker = this.marker;
        // Boxing to Integer and calling hashCode returns the same int, so the result is the usual
        // 31-multiplier fold over highlight, marker and tracks, with 0 for null.
        int i3 = ((Integer.valueOf((i2 * 31) + (marker == null ? 0 : marker.hashCode()))).hashCode() * 31);
        List<TrackData> tracks = this.tracks;
        return  Integer.valueOf(i3 + (tracks != null ? tracks.hashCode() : 0)).hashCode();
    }
}
