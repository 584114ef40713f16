package app.geozones.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeInsetsConfigurer extends Lambda implements Function1 {
    public static final TypeInsetsConfigurer INSTANCE = new TypeInsetsConfigurer();

    public TypeInsetsConfigurer() {
        super(1);
    }

    /**
     * This object is stateless and shared through INSTANCE. It applies dev.chrisbanes.insetter.InsetterApplyTypeDsl.b to the receiver it
     * is given.
     */
    @Override
    public final Object invoke(Object obj) {
        dev.chrisbanes.insetter.InsetterApplyTypeDsl $receiver = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$type");
        $receiver.padding(false);
        return Unit.INSTANCE;
    }
}
