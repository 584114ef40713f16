/*
 * Listener event that calls x and then m0 on each b_2 target it is invoked with, in that order on
 * every call.
 */
package m8;

import com.google.android.exoplayer2.Player;

public final class o_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public o_2(int reason, com.google.android.exoplayer2.Player.PositionInfo ignoredOldPosition, com.google.android.exoplayer2.Player.PositionInfo newPosition, b_2.a_2 config) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        b_2 target = (b_2) playbackTarget;
        target.x();
        target.m0();
    }
}
