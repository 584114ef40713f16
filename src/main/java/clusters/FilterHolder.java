package clusters;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tooltip.PopupBuilder;

public final class FilterHolder<T> {

    public PopupBuilder sorter;

    public Function1<? super T, Boolean> predicate;

    /**
     * The context is only null-checked, not kept. sorter and predicate start as null.
     */
    public FilterHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
