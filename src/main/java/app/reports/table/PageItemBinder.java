/*
 * The bind step for one page row. It shows the item's zero-based index as a one-based number, sets
 * the row's selected state to match the item, and clears every compound drawable. The payload list
 * it receives is only null-checked.
 */
package app.reports.table;

import java.util.List;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

import androidx.core.widget.TextViewCompat;

public final class PageItemBinder extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        final AdapterDelegateViewBindingViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding> viewHolder = this.holder;
        // Index 0 is shown as "1" and index 4 as "5".
        viewHolder.getBinding().root.setText(String.valueOf(viewHolder.getItem().index + 1));
        final AdapterDelegateViewBindingViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding> selectedHolder = this.holder;
        // The selected state is set on every bind, so a recycled row never keeps an old selection.
        selectedHolder.getBinding().root.setSelected(selectedHolder.getItem().selected);
        // All four drawable slots are cleared on each bind, so a recycled row carries no drawables
        // over.
        androidx.core.widget.TextViewCompat.setCompoundDrawablesRelative(this.holder.getBinding().root, null, null, null, null);
        return Unit.INSTANCE;
    }

    public PageItemBinder(AdapterDelegateViewBindingViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding> holder) {
        super(1);
        this.holder = holder;
    }
}
