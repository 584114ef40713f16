package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.layout_cached_report_item} resource layout file.
 *
 * Contains:
 *    {@link #btnDelete}       "@+id/btn_delete"
 *    {@link #tvDates}         "@+id/tv_dates"
 *    {@link #tvObjectName}    "@+id/tv_object_name"
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class LayoutCachedReportItemBinding implements ViewBinding {
  /**
   * Root is the view given to bind, cast to ConstraintLayout. The three child fields are never
   * null once constructed.
   */
  public final ConstraintLayout root;

  public final ImageButton btnDelete;

  public final MaterialTextView tvDates;

  public final MaterialTextView tvObjectName;

  public LayoutCachedReportItemBinding(ConstraintLayout root, ImageButton btnDelete,
      MaterialTextView tvDates, MaterialTextView tvObjectName) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.tvDates = tvDates;
    this.tvObjectName = tvObjectName;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link LayoutCachedReportItemBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The new {@link View} is not attached to a parent view.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @return an instance of {@link LayoutCachedReportItemBinding} for the inflated {@link View}.
   */
  public static LayoutCachedReportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link LayoutCachedReportItemBinding} from a @{@link LayoutRes} {@code int}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} used for inflation and, when attaching, as the parent.
   * @param attachToParent {@code true} if the inflated {@link View} is added to the parent.
   *     {@code false} by default.
   * @return an instance of {@link LayoutCachedReportItemBinding} for the inflated {@link View}.
   */
  public static LayoutCachedReportItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes the root's layout params, and
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.layout_cached_report_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link LayoutCachedReportItemBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link LayoutCachedReportItemBinding} for the {@code view}.
   */
  public static LayoutCachedReportItemBinding bind(View view) {
    int id;
    // The order btn_delete, tv_dates, tv_object_name decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(view, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      MaterialTextView tvDates = ViewBindings.findChildViewById(view, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_object_name;
      MaterialTextView tvObjectName = ViewBindings.findChildViewById(view, id);
      if (tvObjectName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a ConstraintLayout, after all three
      // children were found.
      return new LayoutCachedReportItemBinding((ConstraintLayout) view, btnDelete, tvDates,
          tvObjectName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
