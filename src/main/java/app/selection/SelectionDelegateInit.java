/*
 * Runs once for each new view holder of the selection delegate and registers a bind action on it.
 * It passes along the limit, the error text, the listener and the dialog's checked array.
 */
package app.selection;

import kotlin.Unit;

public final class SelectionDelegateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Boolean[] checked;
    public final SelectionListener listener;
    public final int limit;
    public final String errorString;

    public SelectionDelegateInit(int limit, String errorString, SelectionListener listener, Boolean[] checked) {
        super(1);
        this.checked = checked;
        this.listener = listener;
        this.limit = limit;
        this.errorString = errorString;
    }

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        // The same checked array goes to every holder, so all rows read and write one shared
        // state.
        viewHolder.bind(new SelectionItemBindAction(limit, viewHolder, errorString, listener, checked));
        return Unit.INSTANCE;
    }
}
