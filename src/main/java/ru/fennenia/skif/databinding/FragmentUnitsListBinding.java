/*
 * Binds the units list screen: the list, progress bar, toggle, sort control and toolbar under a
 * FrameLayout root. inflate creates the view tree and hands its root to bind, which resolves ids
 * in a fixed order starting with appbar. The first id it cannot find stops binding with a
 * NullPointerException that names it. The fields are final and assigned once, so each binding
 * stays tied to one inflated tree.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentUnitsListBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout rooted in another type fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToggleButton toggleUnits;

  @NonNull
  public final Toolbar toolbar;

  public FragmentUnitsListBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSort,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull ToggleButton toggleUnits, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.progress = progress;
    this.recycler = recycler;
    this.toggleUnits = toggleUnits;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_units_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitsListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a failed lookup leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // appbar must be present for bind to succeed, though the constructor takes no argument for
      // it.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      TextView btnSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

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

      id = R.id.toggle_units;
      ToggleButton toggleUnits = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleUnits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new FragmentUnitsListBinding((FrameLayout) rootView, btnSort, progress, recycler,
          toggleUnits, toolbar);
    }
    // Converts the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
