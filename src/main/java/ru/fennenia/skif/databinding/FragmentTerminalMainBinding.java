/*
 * Binds the terminal main screen by resolving its buttons, location switch, status texts, list,
 * settings container and progress bar into final fields that a fragment reads directly. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. Lookups run in a fixed order and stop at the first missing id, which a
 * NullPointerException then reports by name. The root must be a CoordinatorLayout, since bind
 * casts it to that type.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTerminalMainBinding implements ViewBinding {
  /**
   * The view passed to bind, and what getRoot returns; it is not the inner root_view container,
   * whose presence bind only checks.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnSos;

  @NonNull
  public final MaterialButton btnVerification;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayoutCompat settingsContainer;

  @NonNull
  public final SwitchMaterial switchLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final AppCompatTextView tvPhoneStatus;

  @NonNull
  public final TextView tvRecyclerHeader;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns fields only; no lookups or checks happen here.
   */
  public FragmentTerminalMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton btnSos, @NonNull MaterialButton btnVerification,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull LinearLayoutCompat settingsContainer, @NonNull SwitchMaterial switchLocation,
      @NonNull Toolbar toolbar, @NonNull TextView tvDistance,
      @NonNull AppCompatTextView tvPhoneStatus, @NonNull TextView tvRecyclerHeader,
      @NonNull TextView tvServer, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSos = btnSos;
    this.btnVerification = btnVerification;
    this.progress = progress;
    this.recycler = recycler;
    this.settingsContainer = settingsContainer;
    this.switchLocation = switchLocation;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvRecyclerHeader = tvRecyclerHeader;
    this.tvServer = tvServer;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no container's layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_terminal_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Any null lookup jumps past the return to the throw below, so the order here decides which id
    // a failure reports.
    missingId: {
      id = R.id.btn_sos;
      ExtendedFloatingActionButton btnSos = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSos == null) {
        break missingId;
      }

      id = R.id.btn_verification;
      MaterialButton btnVerification = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      // info_container must exist for bind to succeed, though the constructor takes no argument
      // for it.
      id = R.id.info_container;
      MaterialCardView infoContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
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

      // root_view is searched among the root's descendants and must be present; it is a separate
      // ConstraintLayout, distinct from the CoordinatorLayout that rootView holds.
      id = R.id.root_view;
      ConstraintLayout rootView2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayoutCompat settingsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.switch_location;
      SwitchMaterial switchLocation = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      AppCompatTextView tvPhoneStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_recycler_header;
      TextView tvRecyclerHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerHeader == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast fails with
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentTerminalMainBinding((CoordinatorLayout) rootView, btnSos, btnVerification,
          progress, recycler, settingsContainer, switchLocation, toolbar, tvDistance, tvPhoneStatus,
          tvRecyclerHeader, tvServer, tvTime);
    }
    // Converts the failing id to its resource name so the exception names the missing view from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
