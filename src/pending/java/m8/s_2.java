package m8;

import l8.t0_2;

public final class s_2 implements ma.n_2.a_2 {
    /**
     * Arguments are discarded, so invoke always calls y on the target.
     */
    public s_2(b_2.a_2 config, t0_2 previousTimeline, int playbackState) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).y();
    }
}
