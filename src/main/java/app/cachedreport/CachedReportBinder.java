/*
 * Fills one cached-report row each time the delegate binds it. The title is the report name and
 * unit name joined by " - ", and the period shows the start and end dates in a short local form.
 * The row's views and item come from the holder that the binder is given.
 */
package app.cachedreport;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import util.date.DateFormats;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.LayoutCachedReportItemBinding;
import ru.fennenia.skif.model.CachedReport;

public final class CachedReportBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<CachedReport, LayoutCachedReportItemBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        try {
            // The argument is the payload list; only its non-null check uses it, and the whole row
            // is redrawn in every case.
            Intrinsics.checkNotNullParameter((List) obj, "it");
            LayoutCachedReportItemBinding layoutCachedReportItemBinding = (LayoutCachedReportItemBinding) holder.getBinding();
            TextView textView = layoutCachedReportItemBinding.tvObjectName;
            StringBuilder sb = new StringBuilder();
            sb.append(((CachedReport) holder.getItem()).getReportName());
            sb.append(" - ");
            sb.append(((CachedReport) holder.getItem()).getUnitName());
            textView.setText(sb.toString());
            TextView textView2 = layoutCachedReportItemBinding.tvDates;
            // Each date is first turned into text in one fixed pattern and then parsed back, so
            // both ends use the same source format.
            String strC = DateFormats.format(((CachedReport) holder.getItem()).getDateFrom(),
                    "yyyy-MM-dd HH:mm:ss");
            String strC2 = DateFormats.format(((CachedReport) holder.getItem()).getDateTo(),
                    "yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // The output shows only hour, minute, day and short month name in the device locale;
            // the year and seconds are dropped.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm, dd MMM", Locale.getDefault());
            textView2.setText(simpleDateFormat2.format(simpleDateFormat.parse(strC)) + " - " + simpleDateFormat2.format(simpleDateFormat.parse(strC2)));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including the parse step's checked exception, leaves the method
            // unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    public CachedReportBinder(AdapterDelegateViewBindingViewHolder<CachedReport, LayoutCachedReportItemBinding> delegateViewHolder) {
        super(1);
        this.holder = delegateViewHolder;
    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // method never returns normally.
        throw (T) thrown;
    }
}
