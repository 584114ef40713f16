package app.map.track;

import bh.k_2;
import bh.l_2;

import map.TrackState;

/**
 * Runs on a stop state. It shows the address first, then passes a new ListenMapEventsJob for this
 * player to kl.c_2.a.
 */
public final class StopTrackStateHandler extends l_2 implements ah.l_2 {
    public final TrackPlayerImpl trackPlayer;

    @Override
    public final Object invoke(Object state) {
        k_2.f((TrackState) state, "state");
        this.trackPlayer.showAddress();
        TrackPlayerImpl trackPlayer = this.trackPlayer;
        trackPlayer.getClass();
        kl.c_2.a(trackPlayer, true, new ListenMapEventsJob(this.trackPlayer, null));
        return og.q_2.a;
    }

    public StopTrackStateHandler(TrackPlayerImpl trackPlayer) {
        super(1);
        this.trackPlayer = trackPlayer;
    }
}
