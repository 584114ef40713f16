/*
 * Stateless insetter DSL block that receives the type configuration and calls padding(false) on
 * it; the shared INSTANCE can be reused for every call.
 */
package app.changepassword;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TypeConfigLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final TypeConfigLambda INSTANCE = new TypeConfigLambda();

    public TypeConfigLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        dev.chrisbanes.insetter.InsetterApplyTypeDsl typeConfig = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(typeConfig, "$this$type");
        typeConfig.padding(false);
        return Unit.INSTANCE;
    }
}
