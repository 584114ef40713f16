/*
 * Supplies the LayoutInflater for count header rows, taken from the parent view's context so
 * inflated views use that context's theme and resources. It keeps no state, so one static instance
 * is reused.
 */
package geozone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountHeaderParentFactory extends Lambda implements Function1 {
    public static final CountHeaderParentFactory instance = new CountHeaderParentFactory();

    public CountHeaderParentFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
