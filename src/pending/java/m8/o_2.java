package m8;

import l8.g1_2;

public final class o_2 implements ma.n_2.a_2 {
    /**
     * Arguments are discarded, so invoke always calls x and then m0.
     */
    public o_2(int reason, g1_2.d_2 ignoredOldPosition, g1_2.d_2 newPosition, b_2.a_2 config) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        b_2 target = (b_2) playbackTarget;
        target.x();
        target.m0();
    }
}
