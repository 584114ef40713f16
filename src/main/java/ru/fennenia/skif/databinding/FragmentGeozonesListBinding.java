/*
 * Binds the geozones list layout, whose root is a CoordinatorLayout, to fields for its progress
 * bar, list, search view, toolbar and the filter and sort texts. inflate creates the tree from
 * R.layout.fragment_geozones_list and passes it to bind. bind verifies seven child ids in order
 * and either returns the binding or throws, naming the first missing id. The appbar id is verified
 * but not stored.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGeozonesListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  public FragmentGeozonesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvFilter,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.progress = progress;
    this.recycler = recycler;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeozonesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeozonesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's own root, whether or not it is
    // attached afterwards.
    View root = inflater.inflate(R.layout.fragment_geozones_list, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeozonesListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // The appbar must exist for bind to succeed, even though no field of the binding holds it.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The search view is expected to be the androidx.appcompat SearchView; the typed lookup
      // returns it as that class.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast requires a CoordinatorLayout root; any
      // other root type throws ClassCastException.
      return new FragmentGeozonesListBinding((CoordinatorLayout) rootView, progress, recycler,
          searchView, toolbar, tvFilter, tvSort);
    }
    // Resolves the failed id to its resource name so the exception shows, for example,
    // id/search_view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
