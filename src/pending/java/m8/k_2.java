/*
 * Listener event that calls n on each b_2 target it is invoked with.
 */
package m8;

public final class k_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public k_2(b_2.a_2 config, int playbackState, int newState) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).n();
    }
}
