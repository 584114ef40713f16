package app.reports.table;

import core.VoidValue;
import functions.Func1;
import lang.Checks;
import lang.LambdaBase;

import insets.InsetsType;

public final class TypeInsetsConfigurator extends LambdaBase implements Func1 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final TypeInsetsConfigurator INSTANCE = new TypeInsetsConfigurator();

    public TypeInsetsConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetsType insetsType = (InsetsType) obj;
        Checks.checkNotNullParameter(insetsType, "$this$type");
        // Applies the default insets settings to the given type.
        InsetsType.applyDefaults(insetsType);
        return VoidValue.INSTANCE;
    }
}
