/*
 * Listener event that calls z on each b_2 target it is invoked with; a target of another type
 * makes the cast throw ClassCastException.
 */
package m8;

import java.io.IOException;

public final class l_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public l_2(b_2.a_2 config, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).z();
    }
}
