package geozone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared setup for count header holders that only registers the bind step.
 */
public final class CountHeaderDelegate extends Lambda implements Function1 {
    public static final CountHeaderDelegate instance = new CountHeaderDelegate();

    public CountHeaderDelegate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ae.a_2 delegateViewHolder = (ae.a_2) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        // The binder runs on every bind, not just when the holder is set up.
        delegateViewHolder.r(new CountHeaderBinder(delegateViewHolder));
        return Unit.INSTANCE;
    }
}
