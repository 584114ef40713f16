/*
 * Binds a selection row each time its holder is bound to a position. It shows the column name and
 * restores the checkbox from the shared checked array. It also installs a CheckClickListener that
 * will change that array and notify the SelectionListener.
 */
package app.selection;

import kotlin.Unit;

import ru.fennenia.skif.databinding.SelectionLayoutItemBinding;
import ru.fennenia.skif.model.ColumnHolder;

public final class SelectionItemBindAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ColumnHolder, SelectionLayoutItemBinding> viewHolder;
    public final Boolean[] checked;
    public final SelectionListener listener;
    public final int limit;
    public final String errorString;

    public SelectionItemBindAction(int limit, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder, String errorString, SelectionListener listener,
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
        viewHolder.getBinding().title.setText(viewHolder.getItem().getName());
        // Holders are recycled, so the checkbox must be reset from the array on every bind or it
        // would show a previous row's state.
        viewHolder.getBinding().checkbox.setChecked(checked[viewHolder.getBindingAdapterPosition()]);
        // A new listener replaces the previous one on each bind; it reads the position again when
        // clicked.
        viewHolder.getBinding().container.setOnClickListener(
                new CheckClickListener(limit, viewHolder, errorString, listener, checked));
        return Unit.INSTANCE;
    }
}
