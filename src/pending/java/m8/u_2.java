/*
 * Listener event whose type code picks which b_2 callbacks run on the target.
 */
package m8;

public final class u_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public u_2(b_2.a_2 config, int playbackState, int type) {
        this.a = type;
    }

    public final int a;

    @Override
    public final void invoke(Object playbackTarget) {
        // Code 0 calls l0, code 1 calls d, and any other code calls c and then F.
        switch (a) {
            case 0: {
                ((b_2) playbackTarget).l0();
                return;
            }
            case 1: {
                ((b_2) playbackTarget).d();
                return;
            }
            default: {
                b_2 target = (b_2) playbackTarget;
                target.c();
                target.F();
                return;
            }
        }
    }
}
