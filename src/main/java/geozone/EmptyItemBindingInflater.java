/*
 * Inflates the binding for the empty-state row, detached from the parent. It holds no state, so a
 * single static instance serves the adapter delegate.
 */
package geozone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemEmptyBinding;

public final class EmptyItemBindingInflater extends Lambda implements Function2 {
    public static final EmptyItemBindingInflater instance = new EmptyItemBindingInflater();

    public EmptyItemBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing the parent with attachToParent false gives the row layout params from the parent
        // without adding it. RecyclerView performs the attach.
        ItemEmptyBinding inflate = ItemEmptyBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
