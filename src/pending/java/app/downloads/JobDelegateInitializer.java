package app.downloads;

import android.widget.ImageView;

import app.maps.UiUtils;

import ru.fennenia.skif.databinding.ItemLoadingJobBinding;

public final class JobDelegateInitializer extends bh.l_2 implements ah.l_2 {
    public final DownloadingJobsFragment fragment;

    public JobDelegateInitializer(DownloadingJobsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ae.a_2<DownloadingJob, ItemLoadingJobBinding> delegateViewHolder = (ae.a_2) obj;
        bh.k_2.f(delegateViewHolder, "$this$adapterDelegateViewBinding");
        ImageView imageView = ((ItemLoadingJobBinding) delegateViewHolder.u).btnCancel;
        bh.k_2.e(imageView, "binding.btnCancel");
        // The listener is attached once per holder with a 500 ms throttle window. It looks up the
        // job at click time, so it still applies after the row is rebound.
        UiUtils.setThrottledClickListener(imageView, 500L, new CancelButtonClickAction(delegateViewHolder, this.fragment));
        delegateViewHolder.r(new JobStatusBinder(delegateViewHolder, this.fragment));
        return og.q_2.a;
    }
}
