/*
 * Forwards a debounced click on a row to the click listener. It passes the item the holder is
 * bound to when the click happens, not the one bound when the listener was set, so a recycled row
 * reports its current item.
 */
package maptype;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemMapTypeBinding;

public final class ItemClickAction extends Lambda implements Function1 {

    public final MapTypeClickListener listener;
    public final AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> binding;

    public ItemClickAction(MapTypeClickListener listener, AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> binding) {
        super(1);
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        listener.onItemClick(binding.getItem());
        return Unit.INSTANCE;
    }
}
