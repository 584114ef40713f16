package app.changepassword;

import bh.k_2;

import og.q_2;

public final class TypeConfigLambda extends bh.l_2 implements ah.l_2 {

    /**
     * Holds no state, so one shared INSTANCE serves every caller.
     */
    public static final TypeConfigLambda INSTANCE = new TypeConfigLambda();

    public TypeConfigLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        zf.d_2 typeConfig = (zf.d_2) obj;
        k_2.f(typeConfig, "$this$type");
        zf.d_2.b(typeConfig);
        return q_2.a;
    }
}
