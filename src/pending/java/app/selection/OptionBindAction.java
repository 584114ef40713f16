package app.selection;

import og.q_2;

import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;
import ru.fennenia.skif.model.RecyclerItem;

public final class OptionBindAction extends bh.l_2 implements ah.l_2 {
    public final ae.a_2<RecyclerItem, ItemSimpleOptionBinding> viewHolder;

    public OptionBindAction(ae.a_2<RecyclerItem, ItemSimpleOptionBinding> viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        // Only the label is set here; the click handler is attached once when the holder is set
        // up.
        viewHolder.u.label.setText(viewHolder.s().getName());
        return q_2.a;
    }
}
