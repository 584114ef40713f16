/*
 * Contract for drawing one dashboard chart's data into a given bar chart view.
 */
package chart;

import app.dashboard.model.DashboardChart;

import com.github.mikephil.charting.charts.BarChart;

public interface ChartBinder {
    void bind(DashboardChart chartData, BarChart chart);
}
