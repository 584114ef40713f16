/*
 * A one-argument function bound to a ChartFragment. It sends each list of FigureButton it receives
 * to the fragment's view model as an Orbit intent built from SubmitButtonsListBlock.
 */
package app.chart;

import kotlin.jvm.functions.Function1;

import app.chart2.FigureButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ChartListSubmitter extends Lambda implements Function1 {
    public final ChartFragment this$0;

    public ChartListSubmitter(ChartFragment chartFragment) {
        // Arity 1 matches Function1.
        super(1);
        this.this$0 = chartFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument for the typed overload and always returns Unit.INSTANCE.
        invoke((List<FigureButton>) (List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<FigureButton> list) {
        // A null list fails here with NullPointerException before the view model is touched.
        Intrinsics.checkNotNullParameter(list, "list");
        ChartViewModel model = this.this$0.getViewModel();
        SimpleSyntaxExtensionsKt.intent(model, true, new SubmitButtonsListBlock(list));
    }
}
