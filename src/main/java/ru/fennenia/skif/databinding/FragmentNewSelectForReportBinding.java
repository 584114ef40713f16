/*
 * Binds a CoordinatorLayout-rooted layout holding a radio group with two radio buttons, a
 * RecyclerView, a progress bar and a toolbar. inflate builds the tree and passes it to bind, which
 * looks up every required child in a fixed order and constructs the binding only when none is
 * missing. The first missing id ends bind with a NullPointerException carrying its resource name.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewSelectForReportBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * btnRadioGroups and btnRadioUnits are found by their own ids from the root, separately from
   * radioGroup, so they need not be direct children of it.
   */
  @NonNull
  public final RadioButton btnRadioGroups;

  @NonNull
  public final RadioButton btnRadioUnits;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentNewSelectForReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btnRadioGroups, @NonNull RadioButton btnRadioUnits,
      @NonNull ProgressBar progress, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnRadioGroups = btnRadioGroups;
    this.btnRadioUnits = btnRadioUnits;
    this.progress = progress;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSelectForReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSelectForReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the layout's CoordinatorLayout root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_new_select_for_report, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSelectForReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on leaving the block, id names the missing one.
    int id;
    missingId: {
      // appbar must be present for bind to succeed, though the binding keeps no field for it.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_radio_groups;
      RadioButton btnRadioGroups = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioGroups == null) {
        break missingId;
      }

      id = R.id.btn_radio_units;
      RadioButton btnRadioUnits = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioUnits == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a CoordinatorLayout. The two
      // RadioButton arguments share a type, so swapping them would compile but would mix up the
      // buttons.
      return new FragmentNewSelectForReportBinding((CoordinatorLayout) rootView, btnRadioGroups,
          btnRadioUnits, progress, radioGroup, recyclerView, toolbar);
    }
    // If only recycler_view is absent, every earlier lookup succeeds and the message ends in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
