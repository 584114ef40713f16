/*
 * Inflates the geozone row binding for the adapter delegate, using the inflater and the
 * RecyclerView parent it is given. The instance holds no state and is shared.
 */
package geozone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemGeozoneBinding;

public final class GeozoneBindingInflater extends Lambda implements Function2 {
    public static final GeozoneBindingInflater instance = new GeozoneBindingInflater();

    public GeozoneBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // false keeps the new view out of the parent, because RecyclerView attaches rows itself.
        // The parent is needed only to resolve layout params.
        ItemGeozoneBinding inflate = ItemGeozoneBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
