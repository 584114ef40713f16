/*
 * Stateless factory the adapter DSL uses to inflate a profile button row binding from a layout
 * inflater and the parent RecyclerView.
 */
package app.profile3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemProfileButtonBinding;

public final class ProfileButtonInflater extends Lambda implements Function2 {
    public static final ProfileButtonInflater INSTANCE = new ProfileButtonInflater();

    public ProfileButtonInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so the RecyclerView can add the row itself, while the parent still
        // supplies the layout params.
        ItemProfileButtonBinding inflate = ItemProfileButtonBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
