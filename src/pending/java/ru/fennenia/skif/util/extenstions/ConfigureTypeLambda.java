package ru.fennenia.skif.util.extenstions;

import bh.l_2;

import og.q_2;

/**
 * Stateless, so the one INSTANCE serves every call. The argument must be a zf.d_2 or the cast
 * throws.
 */
public final class ConfigureTypeLambda extends l_2 implements ah.l_2 {
    public static final ConfigureTypeLambda INSTANCE = new ConfigureTypeLambda();

    public ConfigureTypeLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        zf.d_2 type = (zf.d_2) o;
        bh.k_2.f(type, "$this$type");
        zf.d_2.b(type);
        return q_2.a;
    }
}
