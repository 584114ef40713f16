/*
 * Single shared function passed to Insetter's type DSL: it checks that the receiver is non-null,
 * applies InsetterApplyTypeDsl.configure to it and returns Unit.
 */
package app.commands.newcommand;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeBuilderConfigurator extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final TypeBuilderConfigurator INSTANCE = new TypeBuilderConfigurator();

    public TypeBuilderConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl receiver = (InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$type");
        InsetterApplyTypeDsl.configure(receiver);
        return Unit.INSTANCE;
    }
}
