/*
 * Runs once for each new row holder. It attaches the open and delete click handlers when a
 * listener exists, and it registers the binder that fills the row each time an item is bound. The
 * handlers hold the holder rather than an item, so one setup serves every item the holder later
 * shows.
 */
package app.cachedreport;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.LayoutCachedReportItemBinding;

import app.maps.UtilsKt;

public final class ReportDelegateSetup extends Lambda implements Function1 {

    public final ReportItemListener listener;
    public final CachedReportDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder viewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
        final ReportItemListener listener = this.listener;
        // With no listener, rows get no click handlers but are still filled with data.
        if (listener != null) {
            ConstraintLayout root = ((LayoutCachedReportItemBinding) viewHolder.getBinding()).root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // A tap on the whole row opens the report. The handler is set through the debounced
            // helper with a 500 ms interval.
            UtilsKt.setOnDebouncedClickListener(root, 500L, new RootClickAction(listener, fragment, viewHolder));
            ImageButton imageButton = ((LayoutCachedReportItemBinding) viewHolder.getBinding()).btnDelete;
            Intrinsics.checkNotNullExpressionValue(imageButton, "binding.btnDelete");
            // The delete button gets its own handler with the same 500 ms interval, so a tap on it
            // goes to delete, not to open.
            UtilsKt.setOnDebouncedClickListener(imageButton, 500L,
                    new DeleteClickAction(listener, fragment, viewHolder));
        }
        // Binding is registered after the click wiring. It redraws the text each time the holder
        // receives an item.
        viewHolder.bind(new CachedReportBinder(viewHolder));
        return Unit.INSTANCE;
    }

    public ReportDelegateSetup(ReportItemListener listener, CachedReportDialogFragment fragment) {
        super(1);
        this.listener = listener;
        this.fragment = fragment;
    }
}
