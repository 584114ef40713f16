/*
 * Stateless configuration lambda for Insetter's type DSL. It calls padding(false) on the receiver
 * and returns Unit.
 */
package app.auth.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeBinder extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final TypeBinder instance = new TypeBinder();

    /**
     * Shared stateless instance; the receiver must be non-null before it is passed to dev.chrisbanes.insetter.InsetterApplyTypeDsl.b.
     */
    public final Object invoke(Object obj) {
        dev.chrisbanes.insetter.InsetterApplyTypeDsl type = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(type, "$this$type");
        type.padding(false);
        return Unit.INSTANCE;
    }

    public TypeBinder() {
        super(1);
    }
}
