/*
 * Supplies the LayoutInflater for filter shape rows from the parent's context, so rows use the
 * parent's theme; one INSTANCE is shared.
 */
package ui.filter.shape;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterShapeInflaterProvider extends Lambda implements Function1 {

    public static final FilterShapeInflaterProvider INSTANCE = new FilterShapeInflaterProvider();

    public FilterShapeInflaterProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
