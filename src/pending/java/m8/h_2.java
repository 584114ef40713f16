/*
 * Listener event that calls g on the b_2 target, and a function whose apply casts its input to
 * y8.i_2.
 */
package m8;

public final class h_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, ld.e {
    public h_2() {

    }

    public h_2(int count, long elapsedMs, b_2.a_2 config) {

    }

    @Override
    public Object apply(Object window) {
        // Input of another type throws ClassCastException; null passes through.
        return (y8.i_2) window;
    }

    @Override
    public void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).g();
    }
}
