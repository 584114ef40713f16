/*
 * FastAdapter row that draws one DashboardChart as a bar chart. Each bind configures the chart,
 * builds the bar data set, shows its label, applies the data with the chart's stored highlight,
 * and installs a header click handler plus a value-selection listener that forwards taps to the
 * item's ChartBinder. When the item was created with animate set, the bars animate on every bind.
 */
package app.dashboard2;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dashboard.model.DashboardChart;
import app.ui.sheet2.ClickHandler;

import chart.ChartBinder;
import chart.ChartFactory;

import com.github.mikephil.charting.charts.BarChart;
import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemDashboardChartBinding;

public final class DashboardChartItem extends com.mikepenz.fastadapter.binding.AbstractBindingItem {
    public final boolean animate;
    /**
     * Source of id, values and highlight; BarChartSelectionListener reads it too when a bar is
     * tapped.
     */
    public final DashboardChart chartData;
    public final int identifier;
    /**
     * May be null; then bar taps change nothing.
     */
    public final ChartBinder selectionListener;

    public DashboardChartItem(DashboardChart dashboardChart, boolean z, ChartBinder chartBinder) {
        Intrinsics.checkNotNullParameter(dashboardChart, "chartData");
        this.chartData = dashboardChart;
        this.animate = z;
        this.selectionListener = chartBinder;
        // Same id for every instance, returned as the view type.
        this.identifier = R.id.fastadapter_dashboard_chart_item_id;
    }

    @Override
    public final void bindView(ViewBinding viewBinding, List list) {
        final ItemDashboardChartBinding itemDashboardChartBinding = (ItemDashboardChartBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemDashboardChartBinding, "binding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        super.bindView(itemDashboardChartBinding, list);
        // The chart id becomes the view's transition name so shared-element transitions can match
        // this chart.
        itemDashboardChartBinding.barChart.setTransitionName(this.chartData.id);
        BarChart barChart = itemDashboardChartBinding.barChart;
        Intrinsics.checkNotNullExpressionValue(barChart, "binding.barChart");
        ChartFactory.configureChart(barChart, this.chartData);
        Context context = itemDashboardChartBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        com.github.mikephil.charting.data.BarDataSet createBarData = ChartFactory.createBarData(context, this.chartData);
        // Label text comes from the data set built here, not directly from chartData.label.
        itemDashboardChartBinding.label.setText(createBarData.getLabel());
        BarChart barChart2 = itemDashboardChartBinding.barChart;
        Intrinsics.checkNotNullExpressionValue(barChart2, "binding.barChart");
        // Applies the highlight carried in chartData together with the data.
        ChartFactory.applyData(barChart2, createBarData, this.chartData.highlight);
        // Listeners are replaced on every bind, so a recycled view reports to the item currently
        // bound to it.
        itemDashboardChartBinding.header.setOnClickListener(new ClickHandler(2, this, itemDashboardChartBinding));
        itemDashboardChartBinding.barChart.setOnChartValueSelectedListener(new BarChartSelectionListener(this, itemDashboardChartBinding));
        // The animation runs on every bind while animate is true, including when a recycled view
        // is rebound.
        boolean z = this.animate;
        if (z) {
            // Grows the bars vertically over one second
            com.github.mikephil.charting.charts.BarChart chart = itemDashboardChartBinding.barChart;
            com.github.mikephil.charting.animation.Easing.EasingFunction easing = com.github.mikephil.charting.animation.Easing.Linear;
            chart.animateY(1000, easing);
        }
    }

    @Override
    public final int getType() {
        return this.identifier;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        ItemDashboardChartBinding itemDashboardChartBinding = ItemDashboardChartBinding.inflate(layoutInflater, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemDashboardChartBinding, "inflate(inflater, parent, false)");
        return itemDashboardChartBinding;
    }
}
