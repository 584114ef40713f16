/*
 * Immutable value that holds an optional unit, playback controller and notification together, with
 * equality, hashing and a string form all based on those three references.
 */
package app.bottomsheet;

import kotlin.jvm.internal.Intrinsics;

import playback.PlaybackController;

import ru.fennenia.skif.model.Notification;
import ru.fennenia.skif.model.SkifUnit;

public final class BottomSheetState {

    public final SkifUnit unit;
    public final PlaybackController trackPlayer;
    public final Notification notification;

    /**
     * Every field is left null, and such a state equals any other all-null state.
     */
    public BottomSheetState() {
        this(null, null, null);
    }

    public final String toString() {
        return "BottomSheetState(unit=" + this.unit + ", trackPlayer=" + this.trackPlayer + ", notification=" + this.notification + ')';
    }

    public BottomSheetState(SkifUnit unit, PlaybackController playbackController, Notification notification) {
        this.unit = unit;
        this.trackPlayer = playbackController;
        this.notification = notification;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetState)) {
            return false;
        }
        BottomSheetState bottomSheetState = (BottomSheetState) obj;
        // Each field is compared with a null-tolerant equality, so a field that is null on both
        // sides counts as a match.
        return Intrinsics.areEqual(this.unit, bottomSheetState.unit) &&
                Intrinsics.areEqual(this.trackPlayer, bottomSheetState.trackPlayer) &&
                Intrinsics.areEqual(this.notification, bottomSheetState.notification);
    }

    /**
     * A null field adds 0 to the hash. For example, unit hash 1, no player and notification hash 2
     * give (1*31+0)*31+2 = 963.
     */
    public final int hashCode() {
        int i = 0;
        SkifUnit unit = this.unit;
        int iHashCode = (unit == null ? 0 : unit.hashCode()) * 31;
        PlaybackController playbackController = this.trackPlayer;
        int iHashCode2 = (iHashCode + (playbackController == null ? 0 : playbackController.hashCode())) * 31;
        Notification notification = this.notification;
        if (notification != null) {
            i = notification.hashCode();
        }
        return iHashCode2 + i;
    }
}
