package maptype;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the single shared INSTANCE is reused. It applies InsetterApplyTypeDsl.configure to the
 * config it receives.
 */
public final class TypeConfigAction extends Lambda implements Function1 {
    public static final TypeConfigAction INSTANCE = new TypeConfigAction();

    public TypeConfigAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        InsetterApplyTypeDsl config = (InsetterApplyTypeDsl) o;
        Intrinsics.checkNotNullParameter(config, "$this$type");
        config.padding(false);
        return Unit.INSTANCE;
    }
}
