/*
 * Creates the view binding for one chart-button list row. It takes the layout inflater and the
 * parent view group as untyped arguments and returns the inflated ChartButtonListItemBinding.
 */
package app.chartbutton;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ChartButtonListItemBinding;

public final class ChartButtonBindingInflater extends Lambda implements Function2 {

    /**
     * Holds no state, so this one shared instance serves every call.
     */
    public static final ChartButtonBindingInflater INSTANCE = new ChartButtonBindingInflater();

    public ChartButtonBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false: the parent is used only for layout params, and adding the row
        // to the parent is left to the list.
        ChartButtonListItemBinding binding = ChartButtonListItemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return binding;
    }
}
