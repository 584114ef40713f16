/*
 * Applies TypeBuilder's default settings to an Insetter type block, for use as a
 * type-configuration function.
 */
package app.terminal;

import app.dsl.TypeBuilder;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TypeConfigLambda extends Lambda implements Function1 {

    /**
     * The function holds no state, so a single shared instance serves every caller.
     */
    public static final TypeConfigLambda instance = new TypeConfigLambda();

    public TypeConfigLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an InsetterApplyTypeDsl; any other type fails the cast.
        InsetterApplyTypeDsl $this$type = (InsetterApplyTypeDsl) o;
        Intrinsics.checkNotNullParameter($this$type, "$this$type");
        TypeBuilder.applyDefaults($this$type);
        return Unit.INSTANCE;
    }
}
