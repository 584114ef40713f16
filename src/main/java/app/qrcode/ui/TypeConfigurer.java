package app.qrcode.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import types.TypeScope;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/**
 * Has no state, so the single INSTANCE is shared. invoke throws ClassCastException for anything
 * but an InsetterApplyTypeDsl.
 */
public final class TypeConfigurer extends Lambda implements Function1 {
    public static final TypeConfigurer INSTANCE = new TypeConfigurer();

    public TypeConfigurer() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        InsetterApplyTypeDsl $this$type = (InsetterApplyTypeDsl) o;
        Intrinsics.checkNotNullParameter($this$type, "$this$type");
        TypeScope.configure($this$type);
        return Unit.INSTANCE;
    }
}
