package telrador;

import helpers.StringBuilders;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the layout inflater of the parent's context.
 */
public final class ParentInflaterFactory extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every delegate.
     */
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory();

    @Override
    public final Object invoke(Object p1) {
        // Uses the parent's context, so item views get the theme of the list that holds them.
        return StringBuilders.inflaterFrom((ViewGroup) p1, "parent", "from(parent.context)");
    }

    public ParentInflaterFactory() {
        super(1);
    }
}
