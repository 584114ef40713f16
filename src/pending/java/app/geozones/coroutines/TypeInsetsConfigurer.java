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
     * This object is stateless and shared through INSTANCE. It applies zf.d_2.b to the receiver it
     * is given.
     */
    @Override
    public final Object invoke(Object obj) {
        zf.d_2 $receiver = (zf.d_2) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$type");
        zf.d_2.b($receiver);
        return Unit.INSTANCE;
    }
}
