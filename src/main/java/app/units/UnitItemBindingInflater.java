/*
 * Creates the ItemUnitBinding for a new unit row from the inflater and parent the list adapter
 * supplies. One shared instance serves every call, since it holds no state.
 */
package app.units;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemUnitBinding;

public final class UnitItemBindingInflater extends Lambda implements Function2 {
    public static final UnitItemBindingInflater instance = new UnitItemBindingInflater();

    public UnitItemBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the list adds the row view itself; the parent only
        // supplies layout params.
        ItemUnitBinding inflate = ItemUnitBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
