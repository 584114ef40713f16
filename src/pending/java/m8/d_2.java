/*
 * Listener event that calls u0, then c0, then b0 on the b_2 target it is invoked with.
 */
package m8;

public final class d_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public d_2(b_2.a_2 config, String playbackPhase, long elapsedMs, long eventTimeMs) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        b_2 target = (b_2) playbackTarget;
        target.u0();
        target.c0();
        target.b0();
    }
}
