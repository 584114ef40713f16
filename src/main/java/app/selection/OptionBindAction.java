/*
 * Binding step for a simple option row: it puts the bound RecyclerItem's name into the row's
 * label.
 */
package app.selection;

import kotlin.Unit;

import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;
import ru.fennenia.skif.model.RecyclerItem;

public final class OptionBindAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecyclerItem, ItemSimpleOptionBinding> viewHolder;

    public OptionBindAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecyclerItem, ItemSimpleOptionBinding> viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        // The item is read when the row is bound, so a recycled holder shows the name of its
        // current item.
        viewHolder.getBinding().label.setText(viewHolder.getItem().getName());
        return Unit.INSTANCE;
    }
}
