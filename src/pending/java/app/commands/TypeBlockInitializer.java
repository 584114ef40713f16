package app.commands;

import ah.Function1;

import bh.Intrinsics;
import bh.Lambda;

import og.Unit;

import zf.TypeBuilder;

/**
 * Captures nothing, so one shared INSTANCE serves every call.
 */
public final class TypeBlockInitializer extends Lambda implements Function1 {
    public static final TypeBlockInitializer INSTANCE = new TypeBlockInitializer();

    public TypeBlockInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeBuilder receiver$0 = (TypeBuilder) obj;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$type");
        // Applies the default build to the receiver and returns Unit.
        TypeBuilder.build$default(receiver$0);
        return Unit.INSTANCE;
    }
}
