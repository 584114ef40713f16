/*
 * Builds the list adapter for the cached-report dialog. It uses one delegate for report rows and
 * diffs list updates off the main thread with the dialog's diff callback. The fragment's view
 * model becomes the row listener.
 */
package app.cachedreport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CachedReportDelegateFactory extends Lambda implements Function0 {
    public final CachedReportDialogFragment fragment;

    @Override
    public final Object invoke() {
        CachedReportDialogFragment.CachedReportDiffCallback itemCallback = CachedReportDialogFragment.CachedReportDiffCallback.INSTANCE;
        // The listener is read once, when the adapter is created. Later changes to the view model
        // reference do not reach existing rows.
        final ReportItemListener listener = fragment.getViewModel();
        // The delegate takes, in order: the row binding inflater, the CachedReport type check, the
        // per-holder setup, and the inflater lookup from the parent.
        return new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(itemCallback,
                new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[]{new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                        CachedReportItemInflater.INSTANCE,
                        new CachedReportFilter(),
                        new ReportDelegateSetup(listener, fragment),
                        InflateFromParent.INSTANCE)});
    }

    public CachedReportDelegateFactory(CachedReportDialogFragment cachedReportDialogFragment) {
        super(0);
        this.fragment = cachedReportDialogFragment;
    }
}
