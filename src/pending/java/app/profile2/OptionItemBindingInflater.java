package app.profile2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ah.Function2;
import bh.Intrinsics;
import bh.Lambda;
import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;

public final class OptionItemBindingInflater extends Lambda implements Function2 {
    public static final OptionItemBindingInflater INSTANCE = new OptionItemBindingInflater();

    public OptionItemBindingInflater() {
        super(2);
    }

    @Override // ah.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.f(layoutInflater, "layoutInflater");
        Intrinsics.f(viewGroup, "parent");
        // attachToRoot is false, which keeps the row detached. The parent only supplies layout
        // params, and the owning list attaches the row itself.
        ItemSimpleOptionBinding inflate = ItemSimpleOptionBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.e(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
