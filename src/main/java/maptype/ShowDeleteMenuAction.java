/*
 * Shows the delete-cache popup when a row's menu button is clicked. It builds a PopupMenu anchored
 * to the clicked view in the fragment's context and inflates the delete menu into it. Item clicks
 * go to a DeleteCacheMenuListener holding the same fragment and holder, and each click creates a
 * new popup and listener.
 */
package maptype;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemMapTypeBinding;

public final class ShowDeleteMenuAction extends Lambda implements Function1 {

    public final MapTypeFragment fragment;
    public final AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> binding;

    public ShowDeleteMenuAction(MapTypeFragment fragment, AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "view");
        // requireContext throws if the fragment is not attached. Gravity.TOP aligns the popup with
        // the top of the anchor view.
        PopupMenu menu = new PopupMenu(fragment.requireContext(), it, Gravity.TOP);
        MapTypeFragment mapTypeFragment = fragment;
        AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> delegateViewHolder = binding;
        menu.getMenuInflater().inflate(R.menu.delete_map_type_cache_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(new DeleteCacheMenuListener(mapTypeFragment, delegateViewHolder));
        menu.show();
        return Unit.INSTANCE;
    }
}
