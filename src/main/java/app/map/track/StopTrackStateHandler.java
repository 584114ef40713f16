/*
 * Callback on a TrackState that only null-checks the state, then starts an orbit intent on the
 * shared TrackPlayerImpl whose body builds a fresh ListenMapEventsJob and runs it with the player
 * as receiver and the intent's continuation.
 */
package app.map.track;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import map.TrackState;

/**
 * Runs on a stop state. It shows the address first, then passes a new ListenMapEventsJob for this
 * player to org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent.
 */
public final class StopTrackStateHandler extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TrackState, kotlin.Unit> {
    public final TrackPlayerImpl trackPlayer;

    @Override
    public final kotlin.Unit invoke(TrackState state) {
        Intrinsics.checkNotNullParameter((TrackState) state, "state");
        this.trackPlayer.showAddress();
        TrackPlayerImpl trackPlayer = this.trackPlayer;
        // getClass throws NullPointerException if the field is null, before the intent is started.
        trackPlayer.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(trackPlayer, true, (syntax, continuation) -> new ListenMapEventsJob(this.trackPlayer).invoke(this.trackPlayer, continuation));
        return kotlin.Unit.INSTANCE;
    }

    public StopTrackStateHandler(TrackPlayerImpl trackPlayer) {
        super(1);
        this.trackPlayer = trackPlayer;
    }
}
