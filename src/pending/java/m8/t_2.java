/*
 * Listener event that calls k0 on each b_2 target it is invoked with.
 */
package m8;

public final class t_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public t_2(b_2.a_2 config, float volume) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).k0();
    }
}
