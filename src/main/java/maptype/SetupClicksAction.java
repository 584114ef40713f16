/*
 * Sets up each map-type row holder it receives. The menu button opens the delete-cache popup and
 * the card reports the item to the click listener, both with a 500 ms debounce. Per-bind rendering
 * is registered as BindStatusAction. Each action gets the holder itself, so it reads whatever item
 * is bound at the moment it runs.
 */
package maptype;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.maps.UtilsKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemMapTypeBinding;

public final class SetupClicksAction extends Lambda implements Function1 {

    public final MapTypeFragment fragment;
    public final MapTypeClickListener listener;

    /**
     * The listener parameter is typed as the fragment, so the fragment itself serves as the click
     * listener.
     */
    public SetupClicksAction(MapTypeFragment fragment, MapTypeFragment listener) {
        super(1);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ImageView imageView = ((ItemMapTypeBinding) holder.getBinding()).btnMenu;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnMenu");
        UtilsKt.setOnDebouncedClickListener(imageView, 500L, new ShowDeleteMenuAction(fragment, holder));
        CardView cardView = ((ItemMapTypeBinding) holder.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.root");
        UtilsKt.setOnDebouncedClickListener(cardView, 500L, new ItemClickAction(listener, holder));
        // bind only registers the block here; the block then runs on every later bind of this
        // holder.
        holder.bind(new BindStatusAction(holder));
        return Unit.INSTANCE;
    }
}
