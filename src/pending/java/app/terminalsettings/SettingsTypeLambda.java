package app.terminalsettings;

import functions.Function1;

import dsl.TypeScope;

import runtime.Intrinsics;
import runtime.Lambda;

import base.Unit;

/**
 * Holds no state and only applies the TypeScope defaults, so one shared INSTANCE is reused.
 */
public final class SettingsTypeLambda extends Lambda implements Function1 {

    public static final SettingsTypeLambda INSTANCE = new SettingsTypeLambda();

    public SettingsTypeLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeScope type = (TypeScope) obj;
        Intrinsics.checkNotNullParameter(type, "$this$type");
        TypeScope.applyDefaults(type);
        return Unit.INSTANCE;
    }
}
