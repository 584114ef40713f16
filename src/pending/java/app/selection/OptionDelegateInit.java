/*
 * Configures a view holder for one simple option row: a debounced click on the row's TextView
 * triggers an action holding the listener and holder, and a bind action is registered for later
 * data binding.
 */
package app.selection;

import android.widget.TextView;

import app.maps.ItemSelectListener;
import app.maps.UtilsKt;

import kotlin.Unit;

import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;

public final class OptionDelegateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ItemSelectListener listener;

    public OptionDelegateInit(ItemSelectListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a view-binding holder whose binding is ItemSimpleOptionBinding, or
        // the casts throw ClassCastException.
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        TextView root = ((ItemSimpleOptionBinding) viewHolder.getBinding()).getRoot();
        // The click handler is attached once per holder, through the debounced helper with 500L,
        // so rebinding never stacks handlers.
        UtilsKt.setOnDebouncedClickListener(root, 500L, new OptionClickAction(listener, viewHolder));
        viewHolder.bind(new OptionBindAction(viewHolder));
        // Returning Unit satisfies the Function1 contract.
        return Unit.INSTANCE;
    }
}
