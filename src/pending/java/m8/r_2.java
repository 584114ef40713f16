/*
 * Listener event that calls u on each b_2 target it is invoked with.
 */
package m8;

public final class r_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public r_2(b_2.a_2 config, boolean muted) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).u();
    }
}
