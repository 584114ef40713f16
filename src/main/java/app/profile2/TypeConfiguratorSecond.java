/*
 * Insetter type block with the same behaviour as TypeConfigurator: it calls padding with false and
 * keeps no state. A null receiver throws before padding is called.
 */
package app.profile2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TypeConfiguratorSecond extends Lambda implements Function1 {
    public static final TypeConfiguratorSecond INSTANCE = new TypeConfiguratorSecond();

    public TypeConfiguratorSecond() {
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
