package maptype;

import adapters.ItemConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the single shared INSTANCE is reused. It applies ItemConfig.configure to the
 * config it receives.
 */
public final class TypeConfigAction extends Lambda implements Function1 {
    public static final TypeConfigAction INSTANCE = new TypeConfigAction();

    public TypeConfigAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ItemConfig config = (ItemConfig) o;
        Intrinsics.checkNotNullParameter(config, "$this$type");
        ItemConfig.configure(config);
        return Unit.INSTANCE;
    }
}
