package app.commands2;

import dsl.TypeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single shared INSTANCE is reused by every caller.
 */
public final class TypeSetupLambda extends Lambda implements Function1<TypeBuilder, Unit> {
    public static final TypeSetupLambda INSTANCE = new TypeSetupLambda();

    public TypeSetupLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(TypeBuilder type) {
        configure(type);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null receiver before delegating to the static TypeBuilder.configure.
     */
    public final void configure(TypeBuilder type) {
        Intrinsics.checkNotNullParameter(type, "$this$type");
        TypeBuilder.configure(type);
    }
}
