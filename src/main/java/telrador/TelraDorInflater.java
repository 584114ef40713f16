/*
 * Singleton row factory for the sort list's adapter delegate. Given the inflater from
 * ParentInflaterFactory and the parent RecyclerView, it inflates one ItemTelraDorLayoutBinding for
 * a new view holder.
 */
package telrador;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

public final class TelraDorInflater extends Lambda implements Function2 {
    public static final TelraDorInflater INSTANCE = new TelraDorInflater();

    public TelraDorInflater() {
        super(2);
    }

    @Override
    public final ItemTelraDorLayoutBinding invoke(Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds row views itself, and it rejects a
        // view that already has a parent.
        ItemTelraDorLayoutBinding inflate = ItemTelraDorLayoutBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
