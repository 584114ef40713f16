/*
 * Supplies the LayoutInflater for filter section rows from the parent's context, so rows inflate
 * with the parent's theme and resources; one shared INSTANCE serves all calls.
 */
package ui.filter.shape;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterSectionInflaterProvider extends Lambda implements Function1 {

    public static final FilterSectionInflaterProvider INSTANCE = new FilterSectionInflaterProvider();

    public FilterSectionInflaterProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
