/*
 * A singleton lambda for the per-type insetter block. It calls padding(false) on the type builder
 * and returns Unit; ApplyInsetsConfigurator passes it as the last argument of type(...).
 */
package app.reports.table;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

public final class TypeInsetsConfigurator extends Lambda implements Function1 {

    public static final TypeInsetsConfigurator INSTANCE = new TypeInsetsConfigurator();

    public TypeInsetsConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl insetsType = (InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(insetsType, "$this$type");
        insetsType.padding(false);
        return Unit.INSTANCE;
    }
}
