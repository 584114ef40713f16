/*
 * Binds the dashboard list layout, whose FrameLayout root holds a recycler and a progress bar.
 * Both inflate overloads pass the inflated view to bind, which looks up the two children in order
 * and throws on the first one missing, then builds the binding.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.fragment_dashboard_list. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class FragmentDashboardListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressBar progress;

  /**
   * Trusts its arguments; only bind checks that both children exist.
   */
  public FragmentDashboardListBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView recycler,
      @NonNull ProgressBar progress) {
    this.root = root;
    this.recycler = recycler;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attaching is always false; the attach,
    // if requested, is the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardListBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each search, so breaking out leaves it naming the child that failed.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.progress;
      // Reached only when the recycler was found; if both are missing, the message names the
      // recycler.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, unlike most bindings in this package, so a layout
      // whose top view is not a FrameLayout fails with ClassCastException.
      return new FragmentDashboardListBinding((FrameLayout) rootView, recycler, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. one ending in id/progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
