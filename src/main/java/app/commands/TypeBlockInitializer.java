/*
 * Stateless one-argument callback, shared through INSTANCE, that takes an InsetterApplyTypeDsl
 * receiver, calls padding(false) on it and returns Unit. A null receiver fails the not-null check
 * first.
 */
package app.commands;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

public final class TypeBlockInitializer extends Lambda implements Function1 {
    public static final TypeBlockInitializer INSTANCE = new TypeBlockInitializer();

    public TypeBlockInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl receiver$0 = (InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$type");
        receiver$0.padding(false);
        return Unit.INSTANCE;
    }
}
