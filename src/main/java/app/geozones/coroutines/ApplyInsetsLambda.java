/*
 * A shared, stateless insetter block that calls type with only the first of its eight flags set.
 * It hands the per-type settings to TypeInsetsConfigurer, which turns padding off.
 */
package app.geozones.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyInsetsLambda extends Lambda implements Function1 {
    public static final ApplyInsetsLambda INSTANCE = new ApplyInsetsLambda();

    public ApplyInsetsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        dev.chrisbanes.insetter.InsetterDsl applyInsetter = (dev.chrisbanes.insetter.InsetterDsl) obj;
        Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");
        applyInsetter.type(true, false, false, false, false, false, false, false, TypeInsetsConfigurer.INSTANCE);
        return Unit.INSTANCE;
    }
}
