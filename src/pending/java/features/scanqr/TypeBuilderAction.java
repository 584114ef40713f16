package features.scanqr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scanner.TypeBuilder;

/**
 * Stateless receiver lambda that applies TypeBuilder defaults and returns Unit. One shared
 * INSTANCE serves all calls.
 */
public final class TypeBuilderAction extends Lambda implements Function1 {

    public static final TypeBuilderAction INSTANCE = new TypeBuilderAction();

    public TypeBuilderAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeBuilder typeBuilder = (TypeBuilder) obj;
        Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
        TypeBuilder.applyDefaults(typeBuilder);
        return Unit.INSTANCE;
    }
}
