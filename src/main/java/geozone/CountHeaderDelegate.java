/*
 * Setup block for the count header delegate, run when a view holder is created. It registers a
 * CountHeaderBinder, so every later bind of that holder refreshes the count text.
 */
package geozone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountHeaderDelegate extends Lambda implements Function1 {
    public static final CountHeaderDelegate instance = new CountHeaderDelegate();

    public CountHeaderDelegate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegateViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        // The binder keeps the holder rather than an item, so it reads whichever CountItem is
        // bound at the time.
        delegateViewHolder.bind(new CountHeaderBinder(delegateViewHolder));
        return Unit.INSTANCE;
    }
}
