/*
 * Creates the view binding for a filter section row from an inflater and the parent list view. One
 * shared INSTANCE, built in the static initializer, serves every call.
 */
package ui.filter.shape;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemFilterSectionBinding;

public final class FilterSectionBindingFactory extends Lambda implements Function2
{
    public static final FilterSectionBindingFactory INSTANCE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the list adds the row itself, while passing the parent
        // still lets the row's layout parameters be resolved against it.
        ItemFilterSectionBinding itemFilterSectionBindingInflate = ItemFilterSectionBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemFilterSectionBindingInflate, "inflate(layoutInflater, parent, false)");
        return itemFilterSectionBindingInflate;
    }

    static {
        INSTANCE = new FilterSectionBindingFactory();
    }

    public FilterSectionBindingFactory() {
        super(2);
    }
}
