/*
 * Stateless receiver block for an Insetter type configuration. invoke casts its argument to
 * InsetterApplyTypeDsl, calls padding(false) on it and returns Unit. The shared INSTANCE is reused
 * because the block holds no fields.
 */
package app.video.settings;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton for a InsetterApplyTypeDsl receiver block; all the work is done by
 * InsetterApplyTypeDsl.configure.
 */
public final class ConfigureTypeAction extends Lambda implements Function1 {
    public static final ConfigureTypeAction INSTANCE = new ConfigureTypeAction();

    public ConfigureTypeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl builder = (InsetterApplyTypeDsl) obj;
        // The parameter name reflects that the builder is the block's receiver; a null builder
        // fails fast here.
        Intrinsics.checkNotNullParameter(builder, "$this$type");
        builder.padding(false);
        return Unit.INSTANCE;
    }
}
