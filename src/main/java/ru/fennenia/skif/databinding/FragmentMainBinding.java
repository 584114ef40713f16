/*
 * Checks the main screen layout, rooted in a CoordinatorLayout, for eight required child ids in
 * order. Four of them are included layouts, and each is handed to its own binding class's bind as
 * soon as it is found. The returned binding exposes only the root, so the children and nested
 * bindings found here are not reachable from it. A missing id throws NullPointerException naming
 * that id.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public FragmentMainBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // bottom_sheet must be a LinearLayout for this typed lookup to return it.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bs_handle;
      View bsHandle = ViewBindings.findChildViewById(rootView, id);
      if (bsHandle == null) {
        break missingId;
      }

      id = R.id.bs_last_point;
      View bsLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (bsLastPoint == null) {
        break missingId;
      }
      // bs_last_point is an included layout. Its view goes to BottomSheetLastPointBinding.bind
      // before bs_notification is looked up, so whatever that bind checks runs here too, in this
      // order.
      BottomSheetLastPointBinding binding_bsLastPoint = BottomSheetLastPointBinding.bind(bsLastPoint);

      id = R.id.bs_notification;
      View bsNotification = ViewBindings.findChildViewById(rootView, id);
      if (bsNotification == null) {
        break missingId;
      }
      // The bs_notification include must satisfy ItemMainObjectBinding.bind, so its content has to
      // match that binding's layout.
      ItemMainObjectBinding binding_bsNotification = ItemMainObjectBinding.bind(bsNotification);

      id = R.id.bs_tracks;
      View bsTracks = ViewBindings.findChildViewById(rootView, id);
      if (bsTracks == null) {
        break missingId;
      }
      BottomSheetTracksBinding binding_bsTracks = BottomSheetTracksBinding.bind(bsTracks);

      // These ids are btnMapType and btnProfile in camel case; they are distinct resource ids from
      // snake-case ones such as btn_map_type.
      id = R.id.btnMapType;
      ImageButton btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      ImageButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.main_constraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.map_type_layout;
      View mapTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeLayout == null) {
        break missingId;
      }
      // map_type_layout is likewise an include, bound through LayoutSelectMapTypeBinding right
      // after it is found.
      LayoutSelectMapTypeBinding binding_mapTypeLayout = LayoutSelectMapTypeBinding.bind(mapTypeLayout);

      // Only the root is stored, so the found children and the four nested bindings are dropped
      // once bind returns.
      return new FragmentMainBinding((CoordinatorLayout) rootView);
    }
    // Reports the first id whose lookup failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
