/*
 * Listener event that calls y on each b_2 target it is invoked with.
 */
package m8;

import com.google.android.exoplayer2.MediaItem;

public final class s_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public s_2(b_2.a_2 config, MediaItem previousTimeline, int playbackState) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).y();
    }
}
