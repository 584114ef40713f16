/*
 * Reacts to a tap on a dashboard bar by rebuilding the owner's chart data with the tapped
 * Highlight and passing it, with the same BarChart, to the owner's ChartBinder. The owner's fields
 * are read at tap time, not when the listener is created.
 */
package app.dashboard2;

import app.dashboard.model.DashboardChart;
import app.dashboard.model.ChartType;
import app.dashboard.model.ChartValue;

import chart.ChartBinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemDashboardChartBinding;

import org.joda.time.Interval;

public final class BarChartSelectionListener implements OnChartValueSelectedListener {
    public final ItemDashboardChartBinding binding;
    public final DashboardChartItem owner;

    public BarChartSelectionListener(DashboardChartItem dashboardChartItem, ItemDashboardChartBinding itemDashboardChartBinding) {
        this.owner = dashboardChartItem;
        this.binding = itemDashboardChartBinding;
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        ChartBinder chartBinder = this.owner.selectionListener;
        // Without a binder on the owner, taps are ignored.
        if (chartBinder != null) {
            String id = this.owner.chartData.id;
            String label = this.owner.chartData.label;
            Interval interval = this.owner.chartData.interval;
            ChartType type = this.owner.chartData.type;
            List<ChartValue> values = this.owner.chartData.values;
            // Each field must be non-null, or the tap fails here before anything is bound.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(interval, "interval");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(values, "values");
            // The chart data is copied with the selected highlight
            DashboardChart dashboardChart = new DashboardChart(id, label, interval, type, values, highlight);
            BarChart barChart = this.binding.barChart;
            Intrinsics.checkNotNullExpressionValue(barChart, "binding.barChart");
            // Only the highlight differs from the owner's data; the new DashboardChart is not
            // stored back on the owner.
            chartBinder.bind(dashboardChart, barChart);
        }
    }
}
