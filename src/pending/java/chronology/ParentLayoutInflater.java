package chronology;

import ah.Function1;
import android.view.ViewGroup;
import bh.Lambda;

/**
 * Holds no state, so one shared instance serves every parent.
 */
public final class ParentLayoutInflater extends Lambda implements Function1<ViewGroup, Object> {
    public static final ParentLayoutInflater instance = new ParentLayoutInflater();

    public ParentLayoutInflater() {
        super(1);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        return a7.k_2.l(parent, "parent", "from(parent.context)");
    }
}
