package m8;

import com.google.common.collect.m0_2;
import com.google.common.collect.n0_2;

/**
 * Holds one object and one flag. d casts the object to com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters, so it must be of that type.
 */
public final class c_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.trackselection.DefaultTrackSelector.g_2.a_2 {
    public final Object d;
    public final boolean a;

    public c_2(Object trackSelector, boolean enabled) {
        this.d = trackSelector;
        this.a = enabled;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final n0_2 d(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup tracks, int[] initialSeed) {
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters trackSelector = (com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters) this.d;
        boolean enabled = this.a;

        m0_2<Integer> overrides = com.google.android.exoplayer2.trackselection.DefaultTrackSelector.f;
        com.google.common.collect.t_2.b_2 map = com.google.common.collect.t_2.d;
        com.google.common.collect.t_2.a_2 builder = new com.google.common.collect.t_2.a_2<>();
        // Adds one com.google.android.exoplayer2.trackselection.DefaultTrackSelector.a_2 per track index. initialSeed needs at least tracks.a entries, or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tracks.length; i++) {
            builder.b(new com.google.android.exoplayer2.trackselection.DefaultTrackSelector.a_2(rendererIndex, tracks, i, trackSelector, initialSeed[i], enabled));
        }

        return builder.e();
    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).s();
    }
}
