/*
 * Click handler for a whole cached-report row. It passes the report currently shown by the row,
 * together with the dialog fragment, to the listener's open callback.
 */
package app.cachedreport;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.LayoutCachedReportItemBinding;
import ru.fennenia.skif.model.CachedReport;

public final class RootClickAction extends Lambda implements Function1 {

    public final ReportItemListener listener;
    public final CachedReportDialogFragment fragment;
    public final AdapterDelegateViewBindingViewHolder<CachedReport, LayoutCachedReportItemBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The item is taken from the holder at click time, so a holder reused for another position
        // opens that position's report.
        listener.onOpen(fragment, holder.getItem());
        return Unit.INSTANCE;
    }

    public RootClickAction(ReportItemListener listener, CachedReportDialogFragment cachedReportDialogFragment,
                           AdapterDelegateViewBindingViewHolder<CachedReport, LayoutCachedReportItemBinding> holder) {
        super(1);
        this.listener = listener;
        this.fragment = cachedReportDialogFragment;
        this.holder = holder;
    }
}
