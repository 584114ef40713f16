/*
 * Shared, stateless configuration block for an Insetter type builder that only calls padding with
 * false as its first argument.
 */
package app.bottomsheet2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

public final class TypeConfigurator extends Lambda<Unit> implements Function1<InsetterApplyTypeDsl, Unit> {
    /**
     * One instance serves every caller, since invoke keeps no state.
     */
    public static final TypeConfigurator INSTANCE = new TypeConfigurator();

    public TypeConfigurator() {
        super(1);
    }

    @Override
    public final Unit invoke(InsetterApplyTypeDsl obj) {
        InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
        typeBuilder.padding(false);
        return Unit.INSTANCE;
    }
}
