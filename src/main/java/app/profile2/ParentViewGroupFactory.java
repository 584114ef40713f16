/*
 * Returns a layout inflater built from the given parent view group's context, so inflated views
 * pick up that context's theme. It has no state and is shared through INSTANCE.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewGroupFactory extends Lambda implements Function1 {
    public static final ParentViewGroupFactory INSTANCE = new ParentViewGroupFactory();

    public ParentViewGroupFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // A null parent throws here, before the inflater is looked up.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
