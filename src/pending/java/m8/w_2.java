/*
 * Listener event that calls j0 on each b_2 target it is invoked with.
 */
package m8;

public final class w_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public w_2(int playbackState, long elapsedMs, b_2.a_2 config) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).j0();
    }
}
