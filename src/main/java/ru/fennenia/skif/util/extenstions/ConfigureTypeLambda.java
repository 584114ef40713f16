package ru.fennenia.skif.util.extenstions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless, so the one INSTANCE serves every call. The argument must be a dev.chrisbanes.insetter.InsetterApplyTypeDsl or the cast
 * throws.
 */
public final class ConfigureTypeLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConfigureTypeLambda INSTANCE = new ConfigureTypeLambda();

    public ConfigureTypeLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        dev.chrisbanes.insetter.InsetterApplyTypeDsl type = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "$this$type");
        type.padding(false);
        return Unit.INSTANCE;
    }
}
