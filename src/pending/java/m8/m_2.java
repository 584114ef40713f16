/*
 * Listener event that calls r0 on each b_2 target it is invoked with.
 */
package m8;

public final class m_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public m_2(b_2.a_2 config, int playbackState, long elapsedMs, long audioPositionMs) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).r0();
    }
}
