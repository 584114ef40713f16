package app.reports.table;

import android.view.ViewGroup;

import functions.Func1;
import helpers.InlineHelpers;
import lang.LambdaBase;

public final class ItemBindingFactory extends LambdaBase implements Func1 {

    public static final ItemBindingFactory INSTANCE = new ItemBindingFactory();

    public ItemBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return InlineHelpers.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
