/*
 * Inflates the binding for a filter shape row from the given inflater and parent, and one shared
 * INSTANCE serves all calls.
 */
package ui.filter.shape;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemFilterShapeBinding;

public final class FilterShapeBindingFactory extends Lambda implements Function2 {

    public static final FilterShapeBindingFactory INSTANCE = new FilterShapeBindingFactory();

    public FilterShapeBindingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing the parent with attachToParent false lets the row take layout parameters from
        // it, while the list adds the view itself.
        ItemFilterShapeBinding itemFilterShapeBindingInflate = ItemFilterShapeBinding.inflate(layoutInflater, viewGroup, false);
        // Fails with the quoted call text if inflate ever returns null.
        Intrinsics.checkNotNullExpressionValue(itemFilterShapeBindingInflate, "inflate(layoutInflater, parent, false)");
        return itemFilterShapeBindingInflate;
    }
}
