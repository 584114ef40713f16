/*
 * Listener event whose type code picks one of three b_2 callbacks.
 */
package m8;

public final class p_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int a;

    public p_2(b_2.a_2 config, int type) {
        this.a = type;
    }

    @Override
    public final void invoke(Object playbackTarget) {
        // Code 0 calls E, code 1 calls v, and any other code, such as 2 or -1, calls p0.
        switch (a) {
            case 0: {
                ((b_2) playbackTarget).E();
                return;
            }
            case 1: {
                ((b_2) playbackTarget).v();
                return;
            }
            default: {
                ((b_2) playbackTarget).p0();
                return;
            }
        }
    }
}
