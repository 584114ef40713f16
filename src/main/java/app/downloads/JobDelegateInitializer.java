/*
 * Sets up each download row holder: the cancel button gets a debounced click handler, and
 * JobStatusBinder is registered to fill the row whenever an item is bound to it.
 */
package app.downloads;

import android.widget.ImageView;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.ItemLoadingJobBinding;

public final class JobDelegateInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DownloadingJobsFragment fragment;

    public JobDelegateInitializer(DownloadingJobsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DownloadingJob, ItemLoadingJobBinding> delegateViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        ImageView imageView = ((ItemLoadingJobBinding) delegateViewHolder.getBinding()).btnCancel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnCancel");
        // Attached once per holder with a debounce interval of 500. The handler looks up the bound
        // item only when clicked, so it follows rebinding.
        UtilsKt.setOnDebouncedClickListener(imageView, 500L, new CancelButtonClickAction(delegateViewHolder, this.fragment));
        delegateViewHolder.bind(new JobStatusBinder(delegateViewHolder, this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}
