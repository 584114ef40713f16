package app.downloads;

import android.view.View;

import h5.x_2;

import ru.fennenia.skif.databinding.ItemLoadingJobBinding;

public final class CancelButtonClickAction extends bh.l_2 implements ah.l_2 {
    public final ae.a_2<DownloadingJob, ItemLoadingJobBinding> holder;
    public final DownloadingJobsFragment fragment;

    public CancelButtonClickAction(ae.a_2<DownloadingJob, ItemLoadingJobBinding> holder, DownloadingJobsFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.holder = holder;
    }

    /**
     * jobId is read when the button is clicked, not when this action is built. This matters when a
     * recycled row now shows another job.
     */
    @Override
    public final Object invoke(Object obj) {
        bh.k_2.f((View) obj, "it");
        ((x_2) this.fragment.workManagerLazy.getValue()).a(this.holder.s().jobId);
        return og.q_2.a;
    }
}
