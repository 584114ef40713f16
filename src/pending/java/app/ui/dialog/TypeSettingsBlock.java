package app.ui.dialog;

import dsl.TypeScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument block that applies TypeScope.configure to its receiver. The single
 * INSTANCE is shared.
 */
public final class TypeSettingsBlock extends Lambda implements Function1 {
    public TypeSettingsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeScope type = (TypeScope) obj;
        // A null receiver throws here, before configuration.
        Intrinsics.checkNotNullParameter(type, "$this$type");
        TypeScope.configure(type);
        return Unit.INSTANCE;
    }

    public static final TypeSettingsBlock INSTANCE = new TypeSettingsBlock();
}
