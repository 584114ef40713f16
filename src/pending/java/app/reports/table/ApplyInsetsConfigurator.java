package app.reports.table;

import core.VoidValue;
import functions.Func1;
import lang.Checks;
import lang.LambdaBase;

import insets.InsetsBuilder;

public final class ApplyInsetsConfigurator extends LambdaBase implements Func1 {

    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final ApplyInsetsConfigurator INSTANCE = new ApplyInsetsConfigurator();

    public ApplyInsetsConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetsBuilder builder = (InsetsBuilder) obj;
        Checks.checkNotNullParameter(builder, "$this$applyInsetter");
        // Configures the type block with TypeInsetsConfigurator for its settings.
        InsetsBuilder.type(builder, false, false, true, TypeInsetsConfigurator.INSTANCE, 251);
        return VoidValue.INSTANCE;
    }
}
