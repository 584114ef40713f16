/*
 * Per-type insetter setup that InsetsLambda passes to type. Invoking it on the
 * InsetterApplyTypeDsl receiver calls padding(false) and returns Unit, and the cast throws
 * ClassCastException for any other argument type.
 */
package velrotix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeConfigLambda extends Lambda implements Function1 {
    public static final TypeConfigLambda INSTANCE;

    static {
        INSTANCE = new TypeConfigLambda();
    }

    public TypeConfigLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object typeBuilder) {
        Intrinsics.checkNotNullParameter(((dev.chrisbanes.insetter.InsetterApplyTypeDsl)typeBuilder), "$this$type");
        ((dev.chrisbanes.insetter.InsetterApplyTypeDsl)typeBuilder).padding(false);
        return Unit.INSTANCE;
    }
}
