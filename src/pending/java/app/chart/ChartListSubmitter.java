package app.chart;

import ah.Function1;

import app.chart2.FigureButton;

import bh.Intrinsics;
import bh.Lambda;

import java.util.List;

import og.Unit;

import ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel;

import viewmodel.ViewModelExt;

/**
 * One-argument callback bound to a ChartFragment that passes a figure-button list to its view
 * model.
 */
public final class ChartListSubmitter extends Lambda implements Function1 {
    public final ChartFragment this$0;

    public ChartListSubmitter(ChartFragment chartFragment) {
        super(1);
        this.this$0 = chartFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument for the typed overload and always returns Unit.a.
        invoke((List<FigureButton>) (List) obj);
        return Unit.a;
    }

    public final void invoke(List<FigureButton> list) {
        Intrinsics.f(list, "list");
        ChartViewModel model = this.this$0.getViewModel();
        ViewModelExt.launch(model, true, new SubmitButtonsListBlock(model, list, null));
    }
}
