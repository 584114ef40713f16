/*
 * Creates the view binding for one chronology day row from a layout inflater and a parent. The row
 * is inflated against the parent but not attached to it. The class has no state, so the shared
 * instance serves all callers.
 */
package chronology;

import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemChronologyDayBinding;

public final class ChronologyDayBindingInflater extends Lambda<ItemChronologyDayBinding> implements Function2<LayoutInflater, ViewGroup, ItemChronologyDayBinding> {
    public static final ChronologyDayBindingInflater instance = new ChronologyDayBindingInflater();

    public ChronologyDayBindingInflater() {
        super(2);
    }

    @Override
    public final ItemChronologyDayBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false means the row is not added to the parent here. The parent only supplies
        // layout parameters for the row's root.
        ItemChronologyDayBinding inflate = ItemChronologyDayBinding.inflate(layoutInflater2, parent, false);
        // Throws if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
