/*
 * Turns a dashboard chart's values into MPAndroidChart bar data and styles the chart around it.
 * createBarData places value i at x = i. configureChart builds the X-axis label list from the same
 * values in the same order, so the formatter can map each bar's index back to its date; if the two
 * loops read different lists, labels drift. Both methods pick the value formatter by chart type.
 * configureChart does not redraw; applyData attaches the data, sets the highlight and ends with
 * invalidate.
 */
package chart;

import android.content.Context;

import app.chart3.ContextValueFormatter;
import app.chart3.DateListAxisFormatter;
import app.chart3.VolumeValueFormatter;
import app.dashboard.model.ChartValue;
import app.dashboard.model.DashboardChart;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public final class ChartFactory {

  public static com.github.mikephil.charting.data.BarDataSet createBarData(Context context, DashboardChart chartData) {
    // Ось X — просто индексы. Подписи по оси рисует `DateListAxisFormatter`.
    ArrayList entries = new ArrayList<>(chartData.values.size());
    int index = 0;
    for (ChartValue value : chartData.values) {
      entries.add(new com.github.mikephil.charting.data.BarEntry(index, value.value));
      index++;
    }
    com.github.mikephil.charting.data.BarDataSet dataSet = new com.github.mikephil.charting.data.BarDataSet(entries, chartData.chartLabel);
    // Types other than Distance and Filling keep the data set's default value formatter here,
    // while configureChart throws for them.
    switch (chartData.type) {
      case Distance:
        dataSet.setValueFormatter(new ContextValueFormatter(context));
        break;
      case Filling:
        dataSet.setValueFormatter(new VolumeValueFormatter());
        break;
      default:
        break;
    }
    return dataSet;
  }

  public static void configureChart(BarChart chart, DashboardChart chartData) {
    chart.setDrawGridBackground(false);
    chart.setDragEnabled(false);
    chart.setScaleXEnabled(false);
    chart.setScaleYEnabled(false);
    chart.setDoubleTapToZoomEnabled(false);

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false);
    // Position k in this list labels the bar at x = k; for values dated d0, d1, d2, bars 0, 1, 2
    // read d0, d1, d2.
    ArrayList labels = new ArrayList<>(chartData.values.size());
    for (ChartValue value : chartData.values) {
      labels.add(value.date);
    }
    xAxis.setValueFormatter(new DateListAxisFormatter(labels));

    YAxis yAxis = chart.getAxisLeft();
    yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    yAxis.setAxisMinimum(0.0F);
    com.github.mikephil.charting.formatter.ValueFormatter formatter;
    switch (chartData.type) {
      case Distance: {
        Context context = chart.getContext();
        formatter = new ContextValueFormatter(context);
        break;
      }
      case Filling:
        formatter = new VolumeValueFormatter();
        break;
      default:
        // Any type without a case here throws IllegalStateException, so a new chart type needs a
        // formatter both here and in createBarData.
        throw new IllegalStateException();
    }
    yAxis.setValueFormatter(formatter);

    chart.getAxisRight().setEnabled(false);
    chart.getDescription().setEnabled(false);
  }

  public static void applyData(BarChart chart, com.github.mikephil.charting.data.BarDataSet data, com.github.mikephil.charting.highlight.Highlight marker) {
    com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(data);
    // Bars sit one x unit apart, so a width of 0.9 leaves a 0.1 gap between neighbours.
    barData.setBarWidth(0.9F);
    chart.setData(barData);
    // Passing false keeps the chart from calling its selection listener for this highlight set in
    // code.
    chart.highlightValue(marker, false);
    chart.getLegend().setEnabled(false);
    chart.setFitBars(true);
    chart.invalidate();
  }
}
