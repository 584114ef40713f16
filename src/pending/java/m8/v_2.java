/*
 * Listener event whose error type code picks one of two b_2 callbacks.
 */
package m8;

public final class v_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public v_2(b_2.a_2 config, Exception error, int errorType) {
        this.a = errorType;
    }

    public final int a;

    @Override
    public final void invoke(Object playbackTarget) {
        // The type code decides, not the exception: 0 calls T, and any other value calls d0.
        switch (a) {
            case 0: {
                ((b_2) playbackTarget).T();
                return;
            }
            default: {
                ((b_2) playbackTarget).d0();
                return;
            }
        }
    }
}
