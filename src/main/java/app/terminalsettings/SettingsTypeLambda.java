package app.terminalsettings;

import kotlin.jvm.functions.Function1;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Holds no state and only applies the InsetterApplyTypeDsl defaults, so one shared INSTANCE is reused.
 */
public final class SettingsTypeLambda extends Lambda implements Function1 {

    public static final SettingsTypeLambda INSTANCE = new SettingsTypeLambda();

    public SettingsTypeLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl type = (InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(type, "$this$type");
        type.padding(false);
        return Unit.INSTANCE;
    }
}
