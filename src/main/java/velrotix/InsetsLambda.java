/*
 * Insetter setup block shared through INSTANCE. On the InsetterDsl receiver, it calls type with
 * only the third flag set, and passes TypeConfigLambda as the per-type configuration, which calls
 * padding(false).
 */
package velrotix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsetsLambda extends Lambda implements Function1 {
    public static final InsetsLambda INSTANCE;

    static {
        INSTANCE = new InsetsLambda();
    }

    public InsetsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object insetter) {
        Intrinsics.checkNotNullParameter(((dev.chrisbanes.insetter.InsetterDsl)insetter), "$this$applyInsetter");
        ((dev.chrisbanes.insetter.InsetterDsl)insetter).type(false, false, true, false, false, false, false, false, TypeConfigLambda.INSTANCE);
        return Unit.INSTANCE;
    }
}
