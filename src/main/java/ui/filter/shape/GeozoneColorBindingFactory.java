/*
 * Creates the view binding for a geozone colour row from an inflater and the parent list view. One
 * INSTANCE, built in the static initializer, serves every call.
 */
package ui.filter.shape;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemGeozoneColorBinding;

public final class GeozoneColorBindingFactory extends Lambda implements Function2
{
    public static final GeozoneColorBindingFactory INSTANCE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the list adds the row itself, while the parent is still
        // used to resolve the row's layout parameters.
        ItemGeozoneColorBinding itemGeozoneColorBindingInflate = ItemGeozoneColorBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemGeozoneColorBindingInflate, "inflate(layoutInflater, parent, false)");
        return itemGeozoneColorBindingInflate;
    }

    static {
        INSTANCE = new GeozoneColorBindingFactory();
    }

    public GeozoneColorBindingFactory() {
        super(2);
    }
}
