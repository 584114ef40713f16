/*
 * Wraps the objects-screen layout, whose root is a LinearLayout, and checks on binding that
 * thirteen named views exist below that root: app bar, toolbar, progress bar, recycler, two frame
 * layouts, the new-messages row and its two texts, a switch, a toggle, and the units bar with its
 * title. Callers either inflate through one of the two inflate overloads, which both end in bind,
 * or pass an already inflated view to bind directly. A returned instance means every listed view
 * was found, yet only the root is exposed, through rootView and getRoot.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentObjectsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the root as given and looks nothing up, so an instance built here skips the presence
   * checks that bind performs.
   */
  public FragmentObjectsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: with parent null the layout root gets no layout params from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the inflater returns the layout root itself rather than the
    // parent, while parent still supplies layout params; when attaching is wanted it is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_objects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObjectsBinding bind(@NonNull View rootView) {
    // Holds the identifier most recently tried, so after a break it names the first view that was
    // not found.
    int id;
    // The lookups run in the order written and leave this labeled block at the first null; for
    // example, with appbar present but clearNewMessagesTv absent, control exits with id equal to
    // R.id.clearNewMessagesTv and the later ids are never checked.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView, so the root view itself is never
      // matched by these lookups.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clearNewMessagesTv;
      TextView clearNewMessagesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearNewMessagesTv == null) {
        break missingId;
      }

      id = R.id.fragment_items_root;
      FrameLayout fragmentItemsRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentItemsRoot == null) {
        break missingId;
      }

      id = R.id.newMessagesContainer;
      LinearLayout newMessagesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newMessagesContainer == null) {
        break missingId;
      }

      id = R.id.newMessagesTv;
      TextView newMessagesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessagesTv == null) {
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

      id = R.id.scene;
      FrameLayout scene = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.switch_main;
      SwitchMaterial switchMain = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchMain == null) {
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

      id = R.id.units_bar;
      LinearLayout unitsBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unitsBar == null) {
        break missingId;
      }

      id = R.id.units_bar_title;
      TextView unitsBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitsBarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast needs the layout root to be a
      // LinearLayout, and any other root type throws ClassCastException instead of the
      // missing-view error.
      return new FragmentObjectsBinding((LinearLayout) rootView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
