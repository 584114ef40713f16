package app.reports.table;

import java.util.List;

import core.VoidValue;
import delegatedsl.DelegateViewHolder;
import functions.Func1;
import lang.Checks;
import lang.LambdaBase;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

import widgets.TextViewHelpers;

public final class PageItemBinder extends LambdaBase implements Func1 {

    public final DelegateViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        Checks.checkNotNullParameter((List) obj, "it");
        final DelegateViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding> viewHolder = this.holder;
        // Shows index + 1 so pages read from 1; index 0 shows "1".
        viewHolder.binding.root.setText(String.valueOf(viewHolder.getItem().index + 1));
        final DelegateViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding> selectedHolder = this.holder;
        selectedHolder.binding.root.setSelected(selectedHolder.getItem().selected);
        // Clearing all compound drawables on each bind keeps a recycled row from showing a stale
        // icon.
        TextViewHelpers.Impl.setCompoundDrawables(this.holder.binding.root, null, null, null, null);
        return VoidValue.INSTANCE;
    }

    public PageItemBinder(DelegateViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding> holder) {
        super(1);
        this.holder = holder;
    }
}
