package m8;

import java.io.IOException;

public final class l_2 implements ma.n_2.a_2 {
    /**
     * Arguments are discarded, so invoke always calls z on the target.
     */
    public l_2(b_2.a_2 config, o9.n_2 loadEventInfo, o9.q_2 mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public final void invoke(Object playbackTarget) {
        ((b_2) playbackTarget).z();
    }
}
