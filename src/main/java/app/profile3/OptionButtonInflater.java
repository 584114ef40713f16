/*
 * Stateless factory the adapter DSL uses to inflate an option-button row binding from a layout
 * inflater and the parent RecyclerView.
 */
package app.profile3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemOptionButtonBinding;

public final class OptionButtonInflater extends Lambda implements Function2 {
    /**
     * Holds no state, so a single shared instance serves every adapter.
     */
    public static final OptionButtonInflater INSTANCE = new OptionButtonInflater();

    public OptionButtonInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        ItemOptionButtonBinding inflate = ItemOptionButtonBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
