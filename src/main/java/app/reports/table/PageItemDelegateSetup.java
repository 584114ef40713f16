/*
 * Sets up each page-row view holder once, when it is created. It adds a debounced click listener
 * on the row's root TextView and registers the PageItemBinder bind step, which refreshes the row
 * for each item the holder receives.
 */
package app.reports.table;

import android.widget.TextView;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

import app.maps.UtilsKt;

public final class PageItemDelegateSetup extends Lambda implements Function1 {

    public final TelraDorDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        final AdapterDelegateViewBindingViewHolder viewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
        final TextView textView = ((ItemTelraDorLayoutBinding) viewHolder.getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.root");
        // 500 ms is passed as the debounce interval. The click action receives both this dialog
        // fragment and this holder.
        UtilsKt.setOnDebouncedClickListener(textView, 500L, new TelraDorClickAction(this.fragment, viewHolder));
        // The binder keeps this holder and reads the holder's current item at each bind.
        viewHolder.bind(new PageItemBinder(viewHolder));
        return Unit.INSTANCE;
    }

    public PageItemDelegateSetup(TelraDorDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
