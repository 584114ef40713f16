/*
 * Inflates the binding for one cached-report row into a given parent without attaching it. It is
 * the binding factory for the report delegate.
 */
package app.cachedreport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.LayoutCachedReportItemBinding;

public final class CachedReportItemInflater extends Lambda implements Function2 {
    /**
     * The object is stateless, so a single shared instance serves every row.
     */
    public static final CachedReportItemInflater INSTANCE = new CachedReportItemInflater();

    public CachedReportItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false only borrows the parent for layout parameters. The adapter attaches the
        // row itself, and attaching here as well would add the view to the parent twice.
        LayoutCachedReportItemBinding layoutCachedReportItemBindingInflate = LayoutCachedReportItemBinding.inflate(layoutInflater, viewGroup,
                false);
        Intrinsics.checkNotNullExpressionValue(layoutCachedReportItemBindingInflate, "inflate(layoutInflater, parent, false)");
        return layoutCachedReportItemBindingInflate;
    }
}
