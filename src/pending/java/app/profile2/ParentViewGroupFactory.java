package app.profile2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ah.Function1;
import bh.Intrinsics;
import bh.Lambda;

public final class ParentViewGroupFactory extends Lambda implements Function1 {
    public static final ParentViewGroupFactory INSTANCE = new ParentViewGroupFactory();

    public ParentViewGroupFactory() {
        super(1);
    }

    @Override // ah.Function1
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.f(viewGroup, "parent");
        // Uses the parent's context so inflated rows take the parent's theme and resources.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.e(from, "from(parent.context)");
        return from;
    }
}
