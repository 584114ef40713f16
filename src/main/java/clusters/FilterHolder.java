package clusters;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tooltip.PopupBuilder;

public final class FilterHolder<T> {

    public PopupBuilder sorter;

    public Function1<? super T, Boolean> predicate;

    /** The popup of the item, read and set as the property label from Kotlin: the same as sorter. */
    public final PopupBuilder getLabel() {
        return this.sorter;
    }

    public final void setLabel(PopupBuilder label) {
        this.sorter = label;
    }

    /**
     * The context is only null-checked, not kept. sorter and predicate start as null.
     */
    public FilterHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
