/*
 * The type check for the page-row delegate: an item is handled only when it is a PageItem. The
 * list and position arguments are only cast and null-checked.
 */
package app.reports.table;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageItemMatcher extends Lambda implements Function3 {

    public PageItemMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        final List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof TelraDorDialogFragment.PageItem;
    }
}
