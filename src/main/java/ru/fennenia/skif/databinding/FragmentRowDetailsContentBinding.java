/*
 * Binds the row-details content layout: a FrameLayout root holding a progress bar, a RecyclerView,
 * a date-range label and a title. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the four children in a fixed order and throws on the first missing one, so a
 * returned binding has all four fields set.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRowDetailsContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checks. Callers other than bind must pass children of the given
   * rootView.
   */
  public FragmentRowDetailsContentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull TextView tvDateRange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.recycler = recycler;
    this.tvDateRange = tvDateRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached; attachToParent true adds it with
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_row_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowDetailsContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked in the order progress, recycler, tv_date_range, tv_title. For example, if both
      // recycler and tv_title are missing, the message names recycler.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after all four lookups pass, and it throws ClassCastException
      // for a root of another type.
      return new FragmentRowDetailsContentBinding((FrameLayout) rootView, progress, recycler,
          tvDateRange, tvTitle);
    }
    // Reached only through a break; id is the lookup that returned null, turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
