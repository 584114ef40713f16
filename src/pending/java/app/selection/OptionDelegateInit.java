package app.selection;

import android.widget.TextView;

import app.maps.ItemSelectListener;
import app.maps.UtilsKt;

import og.q_2;

import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;

public final class OptionDelegateInit extends bh.l_2 implements ah.l_2 {
    public final ItemSelectListener listener;

    public OptionDelegateInit(ItemSelectListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o) {
        ae.a_2 viewHolder = (ae.a_2) o;
        TextView root = ((ItemSimpleOptionBinding) viewHolder.u).getRoot();
        // The click handler is attached once per holder, through the debounced helper with 500L,
        // so rebinding never stacks handlers.
        UtilsKt.onDebouncedClickListener(root, 500L, new OptionClickAction(listener, viewHolder));
        viewHolder.r(new OptionBindAction(viewHolder));
        return q_2.a;
    }
}
