package app.map.track;

import bh.k_2;
import bh.l_2;

import map.TrackState;

public final class ResetTrackStateReducer extends l_2 implements ah.l_2 {
    public static final ResetTrackStateReducer INSTANCE = new ResetTrackStateReducer();

    public ResetTrackStateReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        kl.a_2 stateHolder = (kl.a_2) receiver;
        k_2.f(stateHolder, "$this$reduce");
        // Mask 247 has only bit 3 clear. The copy therefore sets the fourth field to 0.0F and
        // keeps every other field as it is.
        return TrackState.copy$default((TrackState) stateHolder.getState(), null, false, 0, 0.0F, null, false, 247);
    }
}
