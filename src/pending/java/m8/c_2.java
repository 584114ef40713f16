package m8;

import com.google.common.collect.m0_2;
import com.google.common.collect.n0_2;

/**
 * Holds one object and one flag. d casts the object to ia.c_2.c_3, so it must be of that type.
 */
public final class c_2 implements ma.n_2.a_2, ia.c_2.g_2.a_2 {
    public final Object d;
    public final boolean a;

    public c_2(Object trackSelector, boolean enabled) {
        this.d = trackSelector;
        this.a = enabled;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final n0_2 d(int rendererIndex, o9.n0_2 tracks, int[] initialSeed) {
        ia.c_2.c_3 trackSelector = (ia.c_2.c_3) this.d;
        boolean enabled = this.a;

        m0_2<Integer> overrides = ia.c_2.f;
        com.google.common.collect.t_2.b_2 map = com.google.common.collect.t_2.d;
        com.google.common.collect.t_2.a_2 builder = new com.google.common.collect.t_2.a_2<>();
        // Adds one ia.c_2.a_2 per track index. initialSeed needs at least tracks.a entries, or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tracks.a; i++) {
            builder.b(new ia.c_2.a_2(rendererIndex, tracks, i, trackSelector, initialSeed[i], enabled));
        }

        return builder.e();
    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).s();
    }
}
