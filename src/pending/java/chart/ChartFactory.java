package chart;

import android.content.Context;

import app.chart3.ContextValueFormatter;
import app.chart3.DateListAxisFormatter;
import app.chart3.VolumeValueFormatter;
import app.dashboard.model.ChartValue;
import app.dashboard.model.DashboardChart;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;

import y7.i_2;
import y7.j_2;

public final class ChartFactory {

  /**
   * Each value's x is its position in chartData.values, so the third value sits at x = 2. The Z
   * call is made only for Distance and Filling; other types skip it.
   */
  public static z7.b_2 createBarData(Context context, DashboardChart chartData) {
    // Ось X — просто индексы. Подписи по оси рисует `DateListAxisFormatter`.
    ArrayList entries = new ArrayList<>(chartData.values.size());
    int index = 0;
    for (ChartValue value : chartData.values) {
      entries.add(new z7.c_2(index, value.value));
      index++;
    }
    z7.b_2 dataSet = new z7.b_2(chartData.chartLabel, entries);
    switch (chartData.type) {
      case Distance:
        dataSet.Z(new ContextValueFormatter(context));
        break;
      case Filling:
        dataSet.Z(new VolumeValueFormatter());
        break;
      default:
        break;
    }
    return dataSet;
  }

  /**
   * Throws IllegalStateException for any type other than Distance or Filling, while createBarData
   * accepts every type.
   */
  public static void configureChart(BarChart chart, DashboardChart chartData) {
    chart.setDrawGridBackground(false);
    chart.setDragEnabled(false);
    chart.setScaleXEnabled(false);
    chart.setScaleYEnabled(false);
    chart.setDoubleTapToZoomEnabled(false);

    i_2 xAxis = chart.getXAxis();
    xAxis.E = i_2.a_2.BOTTOM;
    xAxis.q = false;
    // Labels follow the order of chartData.values, so label i matches the entry createBarData
    // placed at x = i.
    ArrayList labels = new ArrayList<>(chartData.values.size());
    for (ChartValue value : chartData.values) {
      labels.add(value.date);
    }
    xAxis.f = new DateListAxisFormatter(labels);

    j_2 yAxis = chart.getAxisLeft();
    yAxis.G = j_2.b_2.OUTSIDE_CHART;
    yAxis.e(0.0F);
    a8.c_2 formatter;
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
        throw new IllegalStateException();
    }
    yAxis.f = formatter;

    chart.getAxisRight().a = false;
    chart.getDescription().a = false;
  }

  /**
   * Call after configureChart. invalidate() comes last so the view redraws with the new data.
   */
  public static void applyData(BarChart chart, z7.b_2 data, b8.d_2 marker) {
    z7.a_2 barData = new z7.a_2(data);
    barData.j = 0.9F;
    chart.setData(barData);
    chart.i(marker, false);
    chart.getLegend().a = false;
    chart.setFitBars(true);
    chart.invalidate();
  }
}
