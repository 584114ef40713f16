/*
 * Dispatches a listener-set event to a b_2 target by a type fixed at construction, so the same
 * object makes the same single call on every invoke.
 */
package m8;

public final class n_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * Only trackType is kept. 0 calls Z, and any other value calls t.
     */
    public n_2(b_2.a_2 config, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData, int trackType) {
        this.a = trackType;
    }

    public final int a;

    @Override
    public final void invoke(Object playbackTarget) {
        // The cast assumes each target is a b_2, and any other object throws ClassCastException.
        switch (a) {
            case 0: {
                ((b_2) playbackTarget).Z();
                return;
            }
            default: {
                ((b_2) playbackTarget).t();
                return;
            }
        }
    }
}
