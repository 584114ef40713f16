/*
 * Stateless inset-type callback, shared through INSTANCE, that turns off padding for the inset
 * type it is applied to; invoke delegates to configure and returns Unit.
 */
package app.commands2;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeSetupLambda extends Lambda<Unit> implements Function1<InsetterApplyTypeDsl, Unit> {
    public static final TypeSetupLambda INSTANCE = new TypeSetupLambda();

    public TypeSetupLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(InsetterApplyTypeDsl type) {
        configure(type);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null receiver before delegating to the static InsetterApplyTypeDsl.configure.
     */
    public final void configure(InsetterApplyTypeDsl type) {
        Intrinsics.checkNotNullParameter(type, "$this$type");
        // Passing false disables padding for the inset type being configured.
        type.padding(false);
    }
}
