/*
 * Binds the layout R.layout.fragment_home_flow to eleven typed child fields: image buttons, two
 * ConstraintLayout Groups and two FrameLayouts. inflate creates the tree and hands it to bind.
 * bind looks up each of the eleven ids in order and either builds the binding or throws, naming
 * the first one missing. Every child found is stored, so no required view is dropped. getRoot
 * returns the ConstraintLayout type itself.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVelroTixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnAr;

  @NonNull
  public final Group btnBackGroup;

  @NonNull
  public final Group btnGroup;

  @NonNull
  public final ImageButton btnMapSettings;

  @NonNull
  public final ImageButton btnMapType;

  @NonNull
  public final ImageButton btnProfile;

  @NonNull
  public final ImageButton btnToMyLocation;

  @NonNull
  public final ImageButton btnTranslator;

  @NonNull
  public final FrameLayout snackbarAnchor;

  @NonNull
  public final FrameLayout statusBar;

  /**
   * The parameter order must match the field order used by bind's constructor call; all parameters
   * are plain view references stored as given.
   */
  public FragmentVelroTixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton btnAr, @NonNull Group btnBackGroup,
      @NonNull Group btnGroup, @NonNull ImageButton btnMapSettings,
      @NonNull ImageButton btnMapType, @NonNull ImageButton btnProfile,
      @NonNull ImageButton btnToMyLocation, @NonNull ImageButton btnTranslator,
      @NonNull FrameLayout snackbarAnchor, @NonNull FrameLayout statusBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAr = btnAr;
    this.btnBackGroup = btnBackGroup;
    this.btnGroup = btnGroup;
    this.btnMapSettings = btnMapSettings;
    this.btnMapType = btnMapType;
    this.btnProfile = btnProfile;
    this.btnToMyLocation = btnToMyLocation;
    this.btnTranslator = btnTranslator;
    this.snackbarAnchor = snackbarAnchor;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVelroTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVelroTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_home_flow, so this binding's fields follow that
    // layout's ids.
    View root = inflater.inflate(R.layout.fragment_home_flow, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVelroTixBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids mix snake case (back_button, btn_map_type) and camel case (btnAr, btnProfile). Each
      // field name is derived from its id, so btn_map_type still becomes btnMapType.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAr;
      ImageButton btnAr = ViewBindings.findChildViewById(rootView, id);
      if (btnAr == null) {
        break missingId;
      }

      id = R.id.btn_back_group;
      // btn_back_group and btn_group are ConstraintLayout Group helpers, found by id like any
      // other child.
      Group btnBackGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackGroup == null) {
        break missingId;
      }

      id = R.id.btn_group;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btnMapSettings;
      ImageButton btnMapSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSettings == null) {
        break missingId;
      }

      id = R.id.btn_map_type;
      ImageButton btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      ImageButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnToMyLocation;
      ImageButton btnToMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnToMyLocation == null) {
        break missingId;
      }

      id = R.id.btnTranslator;
      ImageButton btnTranslator = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslator == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor;
      // snackbar_anchor and status_bar must both be FrameLayouts for the typed lookups to return
      // them.
      FrameLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.status_bar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // binding is built.
      return new FragmentVelroTixBinding((ConstraintLayout) rootView, backButton, btnAr,
          btnBackGroup, btnGroup, btnMapSettings, btnMapType, btnProfile, btnToMyLocation,
          btnTranslator, snackbarAnchor, statusBar);
    }
    // The first failed id is resolved to its resource name. A missing btnTranslator, for example,
    // gives a message ending in id/btnTranslator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
