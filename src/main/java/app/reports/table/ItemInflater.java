/*
 * A singleton lambda that inflates one page-row binding into the given parent without attaching
 * it. It returns the binding to the delegation adapter set up in TelraDorDialogFragment.
 */
package app.reports.table;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

public final class ItemInflater extends Lambda implements Function2 {

    public static final ItemInflater INSTANCE = new ItemInflater();

    public ItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final LayoutInflater inflater = (LayoutInflater) obj;
        final ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; a view that already
        // has a parent cannot be added again.
        final ItemTelraDorLayoutBinding inflate = ItemTelraDorLayoutBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
