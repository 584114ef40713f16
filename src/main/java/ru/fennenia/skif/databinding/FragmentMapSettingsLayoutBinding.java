/*
 * Wraps the inflated map settings layout, whose root is a CoordinatorLayout, and gives typed
 * references to its controls so callers need not look them up by id. Callers either go through
 * inflate, which builds the view tree and passes it to bind, or hand an already inflated root
 * straight to bind. bind resolves every required child once and stops at the first missing one
 * with a NullPointerException that names its id. Only when all are found does it call the
 * constructor, which stores the views in final fields that stay fixed for the life of the object.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMapSettingsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to CoordinatorLayout, so a root of any
   * other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnMinus;

  @NonNull
  public final MaterialButton btnPlus;

  @NonNull
  public final FrameLayout hole;

  @NonNull
  public final LinearLayout mapTypeContainer;

  @NonNull
  public final TextView osmTrafficWarning;

  @NonNull
  public final SwitchMaterial switchLabels;

  @NonNull
  public final SwitchMaterial switchOnlyOffline;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwitchMaterial trafficSwitch;

  @NonNull
  public final TextView tvClusterCountValue;

  @NonNull
  public final TextView tvDownloadMap;

  @NonNull
  public final TextView tvDownloadWarning;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvMapType;

  /**
   * Stores the views exactly as passed and checks nothing; bind is the path that ensures each one
   * was found under the same root and is non-null.
   */
  public FragmentMapSettingsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnMinus,
      @NonNull MaterialButton btnPlus, @NonNull FrameLayout hole,
      @NonNull LinearLayout mapTypeContainer, @NonNull TextView osmTrafficWarning,
      @NonNull SwitchMaterial switchLabels, @NonNull SwitchMaterial switchOnlyOffline,
      @NonNull MaterialToolbar toolbar, @NonNull SwitchMaterial trafficSwitch,
      @NonNull TextView tvClusterCountValue, @NonNull TextView tvDownloadMap,
      @NonNull TextView tvDownloadWarning, @NonNull TextView tvDownloading,
      @NonNull TextView tvMapType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.hole = hole;
    this.mapTypeContainer = mapTypeContainer;
    this.osmTrafficWarning = osmTrafficWarning;
    this.switchLabels = switchLabels;
    this.switchOnlyOffline = switchOnlyOffline;
    this.toolbar = toolbar;
    this.trafficSwitch = trafficSwitch;
    this.tvClusterCountValue = tvClusterCountValue;
    this.tvDownloadMap = tvDownloadMap;
    this.tvDownloadWarning = tvDownloadWarning;
    this.tvDownloading = tvDownloading;
    this.tvMapType = tvMapType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the very view that was handed to bind, not a copy, so changes made through it show
    // on screen.
    return rootView;
  }

  @NonNull
  public static FragmentMapSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. That keeps root equal
    // to the layout's own root, not the parent that LayoutInflater returns when it attaches, while
    // a non-null parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.fragment_map_settings_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapSettingsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on leaving the block, id names the missing one.
    int id;
    // The labelled block is the single exit for every failed lookup. The success path returns from
    // inside it, so the code after the block runs only when some view was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if both btn_minus and hole
      // are absent the message names btn_minus only.
      id = R.id.btn_minus;
      MaterialButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      MaterialButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // collapsing_toolbar, and tv_clusterCount further down, must be present for bind to succeed,
      // even though neither is kept in a field.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.hole;
      FrameLayout hole = ViewBindings.findChildViewById(rootView, id);
      if (hole == null) {
        break missingId;
      }

      id = R.id.map_type_container;
      LinearLayout mapTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeContainer == null) {
        break missingId;
      }

      id = R.id.osm_traffic_warning;
      TextView osmTrafficWarning = ViewBindings.findChildViewById(rootView, id);
      if (osmTrafficWarning == null) {
        break missingId;
      }

      id = R.id.switch_labels;
      SwitchMaterial switchLabels = ViewBindings.findChildViewById(rootView, id);
      if (switchLabels == null) {
        break missingId;
      }

      id = R.id.switch_only_offline;
      SwitchMaterial switchOnlyOffline = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlyOffline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.traffic_switch;
      SwitchMaterial trafficSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trafficSwitch == null) {
        break missingId;
      }

      id = R.id.tv_clusterCount;
      TextView tvClusterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClusterCount == null) {
        break missingId;
      }

      id = R.id.tv_clusterCount_value;
      TextView tvClusterCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClusterCountValue == null) {
        break missingId;
      }

      id = R.id.tv_download_map;
      TextView tvDownloadMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMap == null) {
        break missingId;
      }

      id = R.id.tv_download_warning;
      TextView tvDownloadWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadWarning == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_map_type;
      TextView tvMapType = ViewBindings.findChildViewById(rootView, id);
      if (tvMapType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView or
      // SwitchMaterial type, so swapping two would still compile but would bind the wrong widget.
      return new FragmentMapSettingsLayoutBinding((CoordinatorLayout) rootView, appBar, btnMinus,
          btnPlus, hole, mapTypeContainer, osmTrafficWarning, switchLabels, switchOnlyOffline,
          toolbar, trafficSwitch, tvClusterCountValue, tvDownloadMap, tvDownloadWarning,
          tvDownloading, tvMapType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing hole view
    // gives a message ending in id/hole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
