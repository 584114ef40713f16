package features.scanqr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/**
 * Stateless receiver lambda that applies InsetterApplyTypeDsl defaults and returns Unit. One shared
 * INSTANCE serves all calls.
 */
public final class TypeBuilderAction extends Lambda implements Function1 {

    public static final TypeBuilderAction INSTANCE = new TypeBuilderAction();

    public TypeBuilderAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
        typeBuilder.padding(false);
        return Unit.INSTANCE;
    }
}
