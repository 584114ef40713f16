/*
 * Listener event whose type code picks which pair of b_2 callbacks runs on the target.
 */
package m8;

public final class i_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int a;

    public i_2(int type, b_2.a_2 config, com.google.android.exoplayer2.decoder.DecoderCounters counters) {
        this.a = type;
    }

    @Override
    public final void invoke(Object playbackTarget) {
        // Code 0 calls o and then h; every other code calls j and then J, in that order.
        switch (a) {
            case 0: {
                b_2 target = (b_2) playbackTarget;
                target.o();
                target.h();
                return;
            }
            default: {
                b_2 target = (b_2) playbackTarget;
                target.j();
                target.J();
                return;
            }
        }
    }
}
