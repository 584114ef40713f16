/*
 * Bind step for the empty-state row. On each bind it reads the holder's current EmptyItem and puts
 * its message into the empty text view.
 */
package geozone;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemEmptyBinding;

public final class EmptyItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.EmptyItem, ItemEmptyBinding> delegate;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.EmptyItem, ItemEmptyBinding> delegateViewHolder = this.delegate;
        ItemEmptyBinding itemEmptyBinding = delegateViewHolder.getBinding();
        // text is an int, so this calls TextView.setText(int), which treats it as a string
        // resource id and looks it up. A value that is not a valid resource id fails at this call.
        itemEmptyBinding.empty.setText(delegateViewHolder.getItem().text);
        return Unit.INSTANCE;
    }

    public EmptyItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.EmptyItem, ItemEmptyBinding> delegateViewHolder) {
        super(1);
        this.delegate = delegateViewHolder;
    }
}
