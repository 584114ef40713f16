package app.downloads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflaterFromParent extends bh.l_2 implements ah.l_2 {
    public static final InflaterFromParent INSTANCE = new InflaterFromParent();

    public InflaterFromParent() {
        super(1);
    }

    /**
     * Taking the inflater from the parent's context gives rows the parent's theme.
     */
    @Override
    public final Object invoke(Object parent) {
        ViewGroup viewGroup = (ViewGroup) parent;
        bh.k_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        bh.k_2.e(from, "from(parent.context)");
        return from;
    }
}
