/*
 * Click handler for a download row's cancel button: it asks WorkManager to cancel the work whose
 * id matches the job currently bound to that row.
 */
package app.downloads;

import android.view.View;

import androidx.work.WorkManager;

import ru.fennenia.skif.databinding.ItemLoadingJobBinding;

public final class CancelButtonClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DownloadingJob, ItemLoadingJobBinding> holder;
    public final DownloadingJobsFragment fragment;

    public CancelButtonClickAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DownloadingJob, ItemLoadingJobBinding> holder, DownloadingJobsFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.holder = holder;
    }

    /**
     * The item is read when the click happens, not when the handler is made, so a recycled row
     * cancels the job it now shows. The clicked view is only null-checked.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        ((WorkManager) this.fragment.workManagerLazy.getValue()).cancelWorkById(this.holder.getItem().jobId);
        return kotlin.Unit.INSTANCE;
    }
}
