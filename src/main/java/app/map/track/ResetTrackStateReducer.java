package app.map.track;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import map.TrackState;

public final class ResetTrackStateReducer extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetTrackStateReducer INSTANCE = new ResetTrackStateReducer();

    public ResetTrackStateReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        org.orbitmvi.orbit.syntax.simple.SimpleContext stateHolder = (org.orbitmvi.orbit.syntax.simple.SimpleContext) receiver;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$reduce");
        // Mask 247 has only bit 3 clear. The copy therefore sets the fourth field (isPlaying) to false and
        // keeps every other field as it is.
        return TrackState.copy((TrackState) stateHolder.getState(), null, false, 0, 0.0F, null, false, 247);
    }
}
