/*
 * Gives a LayoutInflater from the parent view's context, which the adapter delegate needs before
 * inflating a row. It keeps no state, so one static instance is reused, and a null parent is
 * rejected.
 */
package geozone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFactory extends Lambda implements Function1 {
    public static final LayoutInflaterFactory instance = new LayoutInflaterFactory();

    public LayoutInflaterFactory() {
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
