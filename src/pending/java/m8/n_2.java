package m8;

public final class n_2 implements ma.n_2.a_2 {
    /**
     * Only trackType is kept. 0 calls Z, and any other value calls t.
     */
    public n_2(b_2.a_2 config, o9.n_2 loadEventInfo, o9.q_2 mediaLoadData, int trackType) {
        this.a = trackType;
    }

    public final int a;

    @Override
    public final void invoke(Object playbackTarget) {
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
