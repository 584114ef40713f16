/*
 * Decides whether a list item belongs to the chart-button row type. invoke receives the item, the
 * whole item list and the position, and answers true only for FigureButton instances.
 */
package app.chartbutton;

import kotlin.jvm.functions.Function3;

import app.chart2.FigureButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ChartButtonItemFilter extends Lambda implements Function3 {
    public ChartButtonItemFilter() {
        super(3);
    }

    // This delegate handles only chart button items.
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        // The list must be non-null or this throws; its contents do not affect the answer.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof FigureButton;
    }
}
