package app.selection;

import og.q_2;

import ru.fennenia.skif.databinding.SelectionLayoutItemBinding;
import ru.fennenia.skif.model.ColumnHolder;

/**
 * Binds one selection row and gives it a fresh click listener on each bind.
 */
public final class SelectionItemBindAction extends bh.l_2 implements ah.l_2 {
    public final ae.a_2<ColumnHolder, SelectionLayoutItemBinding> viewHolder;
    public final Boolean[] checked;
    public final SelectionListener listener;
    public final int limit;
    public final String errorString;

    public SelectionItemBindAction(int limit, ae.a_2 viewHolder, String errorString, SelectionListener listener,
            Boolean[] checked) {
        super(1);
        this.viewHolder = viewHolder;
        this.checked = checked;
        this.listener = listener;
        this.limit = limit;
        this.errorString = errorString;
    }

    @Override
    public final Object invoke(Object it) {
        viewHolder.u.title.setText(viewHolder.s().getName());
        // The flag array, not the reused view, holds the checked state, so rebound rows show their
        // own value.
        viewHolder.u.checkbox.setChecked(checked[viewHolder.c()]);
        viewHolder.u.container.setOnClickListener(
                new CheckClickListener(limit, viewHolder, errorString, listener, checked));
        return q_2.a;
    }
}
