package app.profile2;

import ah.Function1;
import bh.Intrinsics;
import bh.Lambda;
import og.Unit;

/**
 * Stateless singleton with the same body as TypeConfigurator.
 */
public final class TypeConfiguratorSecond extends Lambda implements Function1 {
    public static final TypeConfiguratorSecond INSTANCE = new TypeConfiguratorSecond();

    public TypeConfiguratorSecond() {
        super(1);
    }

    @Override // ah.Function1
    public final Object invoke(Object obj) {
        zf.d_2 d_2Var = (zf.d_2) obj;
        Intrinsics.f(d_2Var, "$this$type");
        zf.d_2.b(d_2Var);
        return Unit.a;
    }
}
