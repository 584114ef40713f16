/*
 * Binds a dashboard card, R.layout.item_dashboard_chart, whose CardView root holds a BarChart from
 * the MPAndroidChart library, a LinearLayout header and a TextView label. inflate() inflates
 * unattached, optionally adds the view to parent, and calls bind(). bind() looks up bar_chart,
 * header and tv_label in that order and throws a NullPointerException naming the first missing id.
 * The chart is stored in both chart and barChart, so either field reaches the same view.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDashboardChartBinding implements ViewBinding {
  public final CardView rootView;

  public final BarChart chart;

  /** The same view (id bar_chart) under the name view binding gives it. */
  public final BarChart barChart;

  public final LinearLayout header;

  public final TextView label;

  public ItemDashboardChartBinding(final CardView rootView, final BarChart chart,
      final LinearLayout header, final TextView label) {
    this.rootView = rootView;
    this.chart = chart;
    this.barChart = chart;
    this.header = header;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemDashboardChartBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardChartBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // attachToParent true needs a non-null parent, since the view is added after inflation rather
    // than by the inflater.
    View view = inflater.inflate(R.layout.item_dashboard_chart, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemDashboardChartBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the missing view. If
      // bar_chart is found but header is not, the message names header.
      id = R.id.bar_chart;
      BarChart chart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      id = R.id.header;
      // Here header must be a LinearLayout. In item_filter_section an id with the same name is a
      // Barrier, and each bind() casts to its own type.
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.tv_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // The root is cast to CardView, so the layout's top-level view has to be a CardView or one
      // of its subclasses.
      return new ItemDashboardChartBinding((CardView) rootView, chart, header, label);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
