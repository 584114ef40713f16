package app.selection;

import og.q_2;

public final class SelectionDelegateInit extends bh.l_2 implements ah.l_2 {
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
        ae.a_2 viewHolder = (ae.a_2) o;
        // Every row's bind action shares one checked array, listener and limit, so all rows count
        // against a single limit.
        viewHolder.r(new SelectionItemBindAction(limit, viewHolder, errorString, listener, checked));
        return q_2.a;
    }
}
