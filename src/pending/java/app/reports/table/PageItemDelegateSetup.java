package app.reports.table;

import android.widget.TextView;

import core.VoidValue;
import delegatedsl.DelegateViewHolder;
import functions.Func1;
import lang.Checks;
import lang.LambdaBase;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

import app.maps.UtilsKt;

public final class PageItemDelegateSetup extends LambdaBase implements Func1 {

    public final TelraDorDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        final DelegateViewHolder viewHolder = (DelegateViewHolder) obj;
        Checks.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
        final TextView textView = ((ItemTelraDorLayoutBinding) viewHolder.binding).root;
        Checks.checkNotNullExpressionValue(textView, "binding.root");
        // Debounced at 500 ms so rapid repeated taps on one row fire a single action.
        UtilsKt.setOnDebouncedClickListener(textView, 500L, new TelraDorClickAction(this.fragment, viewHolder));
        viewHolder.bindPayloads(new PageItemBinder(viewHolder));
        return VoidValue.INSTANCE;
    }

    public PageItemDelegateSetup(TelraDorDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
