/*
 * Exposes the finance dashboard's toolbar, previous and next date buttons, date range label and a
 * ViewPager2 as typed fields. inflate builds the view tree and hands it to bind, which resolves
 * the five children in layout order, toolbar first and pager last, and throws for the first one
 * absent. The constructor only stores the resolved views.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.fragment_finance_dashboard. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class FragmentFinanceDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton prevDateButton;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final ImageButton nextDateButton;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views unchecked; only bind verifies they exist.
   */
  public FragmentFinanceDashboardBinding(@NonNull LinearLayout root,
      @NonNull MaterialToolbar toolbar,
      @NonNull ImageButton prevDateButton,
      @NonNull TextView dateRange,
      @NonNull ImageButton nextDateButton,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.toolbar = toolbar;
    this.prevDateButton = prevDateButton;
    this.dateRange = dateRange;
    this.nextDateButton = nextDateButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFinanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this step; the parent only contributes layout params, and any
    // attach is the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_finance_dashboard, parent, false);
    if (attachToParent) {
      // Executed only for attachToParent true; a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the failing id to the error path
    // below; the last step returns on success.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.prev_date_button;
      ImageButton prevDateButton = ViewBindings.findChildViewById(rootView, id);
      if (prevDateButton == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.next_date_button;
      // The two date buttons are separate required lookups, so a layout with prev_date_button but
      // without next_date_button still fails here after date_range is found.
      ImageButton nextDateButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDateButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top view fails this cast with
      // ClassCastException.
      return new FragmentFinanceDashboardBinding((LinearLayout) rootView, toolbar, prevDateButton, dateRange, nextDateButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only the pager is missing, the four earlier lookups pass and the message names the
    // pager's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
