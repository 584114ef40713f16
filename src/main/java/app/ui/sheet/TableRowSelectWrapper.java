/*
 * Adapts a one-argument callback to the page number handler by converting any Number to an
 * Integer.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.reports.table.PageNumberHandler;

public final class TableRowSelectWrapper extends Lambda implements Function1 {
    public final Function1<Integer, Unit> onRowSelected;

    public TableRowSelectWrapper(PageNumberHandler pageNumberHandler) {
        super(1);
        this.onRowSelected = pageNumberHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // A Long 5 becomes 5; a value outside int range is truncated by intValue.
        int iIntValue = ((Number) obj).intValue();
        this.onRowSelected.invoke(Integer.valueOf(iIntValue));
        return Unit.INSTANCE;
    }
}
