package app.downloads;

import ah.q_2;

import java.util.List;

public final class DownloadingJobFilter extends bh.l_2 implements q_2 {
    public DownloadingJobFilter() {
        super(3);
    }

    /**
     * Accepts every DownloadingJob; the list and position are not used for the decision.
     */
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        bh.k_2.f(list, "$noName_1");
        return Boolean.valueOf(item instanceof DownloadingJob);
    }
}
