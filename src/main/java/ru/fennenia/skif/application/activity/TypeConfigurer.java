package ru.fennenia.skif.application.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.jvm.functions.Function1;

/**
 * Stateless function object shared through INSTANCE. It rejects a null receiver and then leaves
 * all configuration to InsetterApplyTypeDsl.configure.
 */
public final class TypeConfigurer extends Lambda implements Function1 {
    public static final TypeConfigurer INSTANCE = new TypeConfigurer();

    public TypeConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl type = (InsetterApplyTypeDsl) obj;
        // Fails before configure runs if the receiver is null.
        Intrinsics.checkNotNullParameter(type, "$this$type");
        type.padding(false);
        return Unit.INSTANCE;
    }
}
