/*
 * Insetter type block that calls padding with false as its only argument. It holds no state, so a
 * single shared INSTANCE serves every use. TypeConfiguratorSecond performs the same call.
 */
package app.profile2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TypeConfigurator extends Lambda implements Function1 {
    public static final TypeConfigurator INSTANCE = new TypeConfigurator();

    public TypeConfigurator() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        dev.chrisbanes.insetter.InsetterApplyTypeDsl d_2Var = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(d_2Var, "$this$type");
        d_2Var.padding(false);
        return Unit.INSTANCE;
    }
}
