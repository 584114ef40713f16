package app.profile2;

import ah.Function1;
import bh.Intrinsics;
import bh.Lambda;
import og.Unit;

/**
 * Stateless, so the single shared INSTANCE serves every caller.
 */
public final class TypeConfigurator extends Lambda implements Function1 {
    public static final TypeConfigurator INSTANCE = new TypeConfigurator();

    public TypeConfigurator() {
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
