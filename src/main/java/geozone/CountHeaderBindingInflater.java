/*
 * Creates the view binding for a count header row from the inflater and the parent that
 * RecyclerView passes in. It holds no state, so one static instance is shared.
 */
package geozone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemCountHeaderBinding;

public final class CountHeaderBindingInflater extends Lambda implements Function2 {
    public static final CountHeaderBindingInflater instance = new CountHeaderBindingInflater();

    public CountHeaderBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches item views itself. The parent is
        // still passed so the layout's root parameters are resolved against it.
        ItemCountHeaderBinding inflate = ItemCountHeaderBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
