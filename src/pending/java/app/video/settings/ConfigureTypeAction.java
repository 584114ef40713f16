package app.video.settings;

import dsl.TypeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton for a TypeBuilder receiver block; all the work is done by
 * TypeBuilder.configure.
 */
public final class ConfigureTypeAction extends Lambda implements Function1 {
    public static final ConfigureTypeAction INSTANCE = new ConfigureTypeAction();

    public ConfigureTypeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeBuilder builder = (TypeBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$type");
        TypeBuilder.configure(builder);
        return Unit.INSTANCE;
    }
}
