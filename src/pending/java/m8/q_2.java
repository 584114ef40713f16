/*
 * Listener event whose type code picks one of two b_2 callbacks.
 */
package m8;

public final class q_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int a;

    public q_2(b_2.a_2 config, int type) {
        this.a = type;
    }

    @Override
    public final void invoke(Object playbackTarget) {
        // Code 0 calls f0; every other code calls q0.
        switch (a) {
            case 0: {
                ((b_2) playbackTarget).f0();
                return;
            }
            default: {
                ((b_2) playbackTarget).q0();
                return;
            }
        }
    }
}
