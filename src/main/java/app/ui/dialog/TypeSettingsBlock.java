/*
 * Gives Insetter's type DSL a fixed configuration block, for use wherever a one-argument function
 * over InsetterApplyTypeDsl is accepted.
 */
package app.ui.dialog;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument block that applies InsetterApplyTypeDsl.configure to its receiver. The single
 * INSTANCE is shared.
 */
public final class TypeSettingsBlock extends Lambda implements Function1 {
    public TypeSettingsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl type = (InsetterApplyTypeDsl) obj;
        // Throws if the receiver is null, before anything is applied.
        Intrinsics.checkNotNullParameter(type, "$this$type");
        // Sets padding with the single argument false, and leaves every other setting as it is.
        type.padding(false);
        return Unit.INSTANCE;
    }

    /**
     * The block holds no fields, so one shared instance works for every caller.
     */
    public static final TypeSettingsBlock INSTANCE = new TypeSettingsBlock();
}
