/*
 * A singleton insetter configuration lambda. On the builder it calls type(...) with true as the
 * third of eight flags, and hands the per-type block to TypeInsetsConfigurator, which calls
 * padding(false). It returns Unit.
 */
package app.reports.table;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dev.chrisbanes.insetter.InsetterDsl;

public final class ApplyInsetsConfigurator extends Lambda implements Function1 {

    public static final ApplyInsetsConfigurator INSTANCE = new ApplyInsetsConfigurator();

    public ApplyInsetsConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterDsl builder = (InsetterDsl) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$applyInsetter");
        builder.type(false, false, true, false, false, false, false, false, TypeInsetsConfigurator.INSTANCE);
        return Unit.INSTANCE;
    }
}
