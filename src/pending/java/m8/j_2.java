/*
 * Listener event that calls r on each b_2 target it is invoked with.
 */
package m8;

public final class j_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final Object a;

    public j_2(b_2.a_2 config, Object value, long elapsedMs) {
        this.a = value;
    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).r();
    }
}
