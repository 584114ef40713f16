package app.reports.table;

import java.util.List;

import functions.Func3;
import lang.Checks;
import lang.LambdaBase;

public final class PageItemMatcher extends LambdaBase implements Func3 {

    public PageItemMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        final List list = (List) items;
        ((Number) position).intValue();
        Checks.checkNotNullParameter(list, "$noName_1");
        return item instanceof TelraDorDialogFragment.PageItem;
    }
}
