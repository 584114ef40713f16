/*
 * Wraps the dashboard details layout with typed fields for its toolbar, an MPAndroidChart bar
 * chart, a selected-date label and a recycler. inflate creates the view tree and bind resolves the
 * four children in sequence, throwing on the first one not found. The returned object keeps these
 * references for its lifetime; nothing here updates them afterwards.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.fragment_dashboard_details. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class FragmentDashboardDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Keeps whatever views it is handed; the non-null checks live only in bind.
   */
  public FragmentDashboardDetailsBinding(@NonNull LinearLayout root,
      @NonNull MaterialToolbar toolbar,
      @NonNull BarChart barChart,
      @NonNull TextView tvSelectedDate,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.toolbar = toolbar;
    this.barChart = barChart;
    this.tvSelectedDate = tvSelectedDate;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from its XML until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here: the parent only shapes layout params, and the
    // optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, which only holds when the caller passes one along with
      // attachToParent true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to that
    // child's id; a full success returns inside the block.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      // The chart must be a BarChart or a subclass; the assignment to that type relies on the
      // layout declaring such a view under bar_chart.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a layout with a different
      // top view.
      return new FragmentDashboardDetailsBinding((LinearLayout) rootView, toolbar, barChart, tvSelectedDate, recycler);
    }
    // If, say, tv_selected_date is missing, the toolbar and chart have already been found and the
    // message names tv_selected_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
