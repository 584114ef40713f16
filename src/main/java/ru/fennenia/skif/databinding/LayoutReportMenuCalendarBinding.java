package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.layout_report_menu_calendar} resource layout file.
 *
 * Contains:
 *    {@link #btnPeriods}   "@+id/btn_periods"
 *    {@link #tvDateFrom}   "@+id/tv_date_from"
 *    {@link #tvDateTo}     "@+id/tv_date_to"
 *    {@link #tvTimeFrom}   "@+id/tv_time_from"
 *    {@link #tvTimeTo}     "@+id/tv_time_to"
 *
 * @see #inflate(LayoutInflater, ViewGroup)
 * @see #bind(View)
 */
public final class LayoutReportMenuCalendarBinding implements ViewBinding {
  /**
   * Root is the parent given to inflate or the view given to bind. Only the button and the four
   * switchers are kept as fields.
   */
  public final View root;

  public final ImageButton btnPeriods;

  public final TextSwitcher tvDateFrom;

  public final TextSwitcher tvDateTo;

  public final TextSwitcher tvTimeFrom;

  public final TextSwitcher tvTimeTo;

  public LayoutReportMenuCalendarBinding(View root, ImageButton btnPeriods,
      TextSwitcher tvDateFrom, TextSwitcher tvDateTo, TextSwitcher tvTimeFrom,
      TextSwitcher tvTimeTo) {
    this.root = root;
    this.btnPeriods = btnPeriods;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link LayoutReportMenuCalendarBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The inflated views are added to the given {@link ViewGroup}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} to link the view hierarchy.
   * @return an instance of {@link LayoutReportMenuCalendarBinding} for the inflated {@link View}.
   */
  public static LayoutReportMenuCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are added straight into it and
    // then bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so no separate root view is
    // returned or kept.
    inflater.inflate(R.layout.layout_report_menu_calendar, parent);
    // Lookups search parent, which also becomes the binding's root.
    return bind(parent);
  }

  /**
   * Binds {@link LayoutReportMenuCalendarBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link LayoutReportMenuCalendarBinding} for the {@code view}.
   */
  public static LayoutReportMenuCalendarBinding bind(View view) {
    int id;
    // Ten views must resolve in this order. container_from, container_to and the three title views
    // are required even though no field keeps them.
    missingId: {
      id = R.id.btn_periods;
      ImageButton btnPeriods = ViewBindings.findChildViewById(view, id);
      if (btnPeriods == null) {
        break missingId;
      }

      id = R.id.container_from;
      LinearLayout containerFrom = ViewBindings.findChildViewById(view, id);
      if (containerFrom == null) {
        break missingId;
      }

      id = R.id.container_to;
      LinearLayout containerTo = ViewBindings.findChildViewById(view, id);
      if (containerTo == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextSwitcher tvDateFrom = ViewBindings.findChildViewById(view, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextSwitcher tvDateTo = ViewBindings.findChildViewById(view, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tv_from_title;
      TextView tvFromTitle = ViewBindings.findChildViewById(view, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextSwitcher tvTimeFrom = ViewBindings.findChildViewById(view, id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextSwitcher tvTimeTo = ViewBindings.findChildViewById(view, id);
      if (tvTimeTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_title;
      TextView tvToTitle = ViewBindings.findChildViewById(view, id);
      if (tvToTitle == null) {
        break missingId;
      }

      // No cast is done, so any View with all ten children binds successfully.
      return new LayoutReportMenuCalendarBinding(view, btnPeriods, tvDateFrom, tvDateTo, tvTimeFrom,
          tvTimeTo);
    }
    // Names the id held when the block was left, that is, the first view in the order above that
    // was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
