/*
 * Per-holder setup for the empty-state delegate. When a view holder is created it registers an
 * EmptyItemBinder, which ties later binds of that holder to the empty-text update.
 */
package geozone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyItemDelegate extends Lambda implements Function1 {
    public static final EmptyItemDelegate instance = new EmptyItemDelegate();

    public EmptyItemDelegate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegateViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        // The binder captures the holder rather than an item, so rebinding with another EmptyItem
        // shows the new text.
        delegateViewHolder.bind(new EmptyItemBinder(delegateViewHolder));
        return Unit.INSTANCE;
    }
}
