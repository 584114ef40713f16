/*
 * Immutable snapshot of track playback with eight fields. New states come from copy, which takes
 * each field either from an existing state or from an argument, chosen by a bit mask. equals and
 * hashCode cover all eight fields, so an unchanged copy compares equal to its source.
 */
package map;

import java.lang.StringBuilder;
import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

import geo.camera.ReportItem;

import track.model.TrackData;
import track.model.TrackPoint;

public final class TrackState {
    public final ReportItem bounds;

    /**
     * Only data is null-checked. currentPoint, bounds and infoWindow may be null, and hashCode
     * counts each null one as 0.
     */
    public TrackState(TrackData data, TrackPoint trackPoint, ReportItem reportItem, boolean z, int i, float f, InfoWindowContent infoWindowContent, boolean z2) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.currentPoint = trackPoint;
        this.bounds = reportItem;
        this.isPlaying = z;
        this.multiplicator = i;
        this.progress = f;
        this.infoWindow = infoWindowContent;
        this.followCar = z2;
    }

    public final TrackData data;

    public final TrackPoint currentPoint;

    public final boolean isPlaying;

    public final int multiplicator;

    public final float progress;

    public final InfoWindowContent infoWindow;

    public final boolean followCar;

    public static TrackState copy(TrackState trackState, TrackPoint trackPoint, boolean z, int i, float f, InfoWindowContent infoWindowContent, boolean z2, int mask) {
        // A set bit in mask keeps the value of trackState; data and bounds have no argument and become null otherwise.
        ReportItem reportItem = null;
        TrackData data;
        // Bits in field order: 1 data, 2 currentPoint, 4 bounds, 8 isPlaying, 0x10 multiplicator,
        // 0x20 progress, 0x40 infoWindow, 0x80 followCar.
        if ((mask & 1) != 0) {
            data = trackState.data;
        } else {
            data = null;
        }
        // Example: mask 0xFD keeps every field but currentPoint, which becomes trackPoint; mask
        // 0xFF gives a copy equal to trackState.
        TrackPoint newPoint = (mask & 2) != 0 ? trackState.currentPoint : trackPoint;
        // Without bit 4, bounds is cleared to null, since no argument supplies a new one.
        ReportItem newBounds = (mask & 4) != 0 ? trackState.bounds : reportItem;
        boolean newPlaying = (mask & 8) != 0 ? trackState.isPlaying : z;
        int newMultiplicator = (mask & 0x10) != 0 ? trackState.multiplicator : i;
        float newProgress = (mask & 0x20) != 0 ? trackState.progress : f;
        InfoWindowContent newInfoWindow = (mask & 0x40) != 0 ? trackState.infoWindow : infoWindowContent;
        boolean newFollowCar = (mask & 0x80) != 0 ? trackState.followCar : z2;
        // Because data has no argument, a mask without bit 1 reaches this check with null and
        // throws, so callers must always set bit 1.
        Intrinsics.checkNotNullParameter(data, "data");
        return new TrackState(data, newPoint, newBounds, newPlaying, newMultiplicator, newProgress, newInfoWindow, newFollowCar);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackState)) {
            return false;
        }
        TrackState trackState = (TrackState) other;
        // progress is boxed and compared by Float.equals, so two NaN values count as equal, in
        // line with the Float.hashCode used in hashCode.
        return Intrinsics.areEqual(this.data, trackState.data) && Intrinsics.areEqual(this.currentPoint, trackState.currentPoint) && Intrinsics.areEqual(this.bounds, trackState.bounds) && this.isPlaying == trackState.isPlaying && this.multiplicator == trackState.multiplicator && Intrinsics.areEqual((Object) this.progress, trackState.progress) && Intrinsics.areEqual(this.infoWindow, trackState.infoWindow) && this.followCar == trackState.followCar;
    }

    public int hashCode() {
        // The running sum is multiplied by 31 after each field, in the order data, currentPoint,
        // bounds, isPlaying as 1 or 0, multiplicator, progress, infoWindow and followCar; int
        // overflow simply wraps. Example: with isPlaying true and multiplicator 2, the step before
        // progress is (h + 1) * 31 + 2.
        int iHashCode = this.data.hashCode() * 31;
        TrackPoint trackPoint = this.currentPoint;
        int iHashCode2 = (iHashCode + (trackPoint == null ? 0 : trackPoint.hashCode())) * 31;
        ReportItem reportItem = this.bounds;
        int iHashCode3 = (iHashCode2 + (reportItem == null ? 0 : reportItem.hashCode())) * 31;
        boolean z = this.isPlaying;
        int i = z ? 1 : 0;
        // progress is folded in through Float.hashCode together with the running hash.
        int progressHash = (Float.hashCode(this.progress) + (((iHashCode3 + i) * 31) + this.multiplicator) * 31) * 31;
        InfoWindowContent infoWindowContent = this.infoWindow;
        int iHashCode4 = (progressHash + (infoWindowContent == null ? 0 : infoWindowContent.hashCode())) * 31;
        boolean z2 = this.followCar;
        // Adds 1 when followCar is true and 0 otherwise, ending the chain.
        return iHashCode4 + (z2 ? 1 : z2 ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TrackState(data=");
        sb.append(this.data);
        sb.append(", currentPoint=");
        sb.append(this.currentPoint);
        sb.append(", bounds=");
        sb.append(this.bounds);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", multiplicator=");
        sb.append(this.multiplicator);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", infoWindow=");
        sb.append(this.infoWindow);
        sb.append(", followCar=");
        return sb.append(this.followCar).append(')').toString();
    }
}
