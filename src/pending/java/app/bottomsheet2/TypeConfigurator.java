package app.bottomsheet2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import typedsl.TypeBuilder;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class TypeConfigurator extends Lambda implements Function1 {
    public static final TypeConfigurator INSTANCE = new TypeConfigurator();

    public TypeConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeBuilder typeBuilder = (TypeBuilder) obj;
        Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
        // Applies the shared configuration to the receiving builder; nothing is returned.
        TypeBuilder.configure(typeBuilder);
        return Unit.INSTANCE;
    }
}
