/*
 * Creates the view binding for one simple option row from a layout inflater and the parent view
 * group. It holds no state, so one shared INSTANCE serves every call.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;

public final class OptionItemBindingInflater extends Lambda implements Function2 {
    public static final OptionItemBindingInflater INSTANCE = new OptionItemBindingInflater();

    public OptionItemBindingInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent supplies layout parameters only. attachToParent is false because the list
        // adds the row view itself, and attaching here would add it twice.
        ItemSimpleOptionBinding inflate = ItemSimpleOptionBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
