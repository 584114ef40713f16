/*
 * Binds the terminal settings screen: the server field and its container, save and verification
 * buttons, toolbar, phone status text, progress bar and two included text-input items. inflate
 * creates the view tree and hands its root to bind. bind resolves ids in order and stops at the
 * first missing one, throwing a NullPointerException that names it. The two included items are
 * found as plain views and wrapped by ItemTextInputBinding.bind, so their inner views are reached
 * through those nested objects.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTerminalSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnVerification;

  /**
   * Nested binding of the item found under min_distance; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ItemTextInputBinding minDistance;

  @NonNull
  public final ItemTextInputBinding minTime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialAutoCompleteTextView server;

  @NonNull
  public final TextInputLayout serverContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPhoneStatus;

  public FragmentTerminalSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnVerification,
      @NonNull ItemTextInputBinding minDistance, @NonNull ItemTextInputBinding minTime,
      @NonNull ProgressBar progress, @NonNull MaterialAutoCompleteTextView server,
      @NonNull TextInputLayout serverContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPhoneStatus) {
    // Assigns fields only; bind has already done every lookup and nested bind.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnVerification = btnVerification;
    this.minDistance = minDistance;
    this.minTime = minTime;
    this.progress = progress;
    this.server = server;
    this.serverContainer = serverContainer;
    this.toolbar = toolbar;
    this.tvPhoneStatus = tvPhoneStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_terminal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_verification;
      MaterialButton btnVerification = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.min_distance;
      // Found as a plain View because only the nested binding needs its concrete type; the null
      // check must come first because the view is handed directly to the nested bind.
      View minDistance = ViewBindings.findChildViewById(rootView, id);
      if (minDistance == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ItemTextInputBinding.bind throws happens
      // before min_time and later ids are checked.
      ItemTextInputBinding binding_minDistance = ItemTextInputBinding.bind(minDistance);

      id = R.id.min_time;
      View minTime = ViewBindings.findChildViewById(rootView, id);
      if (minTime == null) {
        break missingId;
      }
      ItemTextInputBinding binding_minTime = ItemTextInputBinding.bind(minTime);

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.server;
      // The text field and its surrounding input layout are resolved separately, so code can reach
      // either one without going through the other.
      MaterialAutoCompleteTextView server = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.server_container;
      TextInputLayout serverContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (serverContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      AppCompatTextView tvPhoneStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentTerminalSettingsBinding((LinearLayout) rootView, btnSave, btnVerification,
          binding_minDistance, binding_minTime, progress, server, serverContainer, toolbar,
          tvPhoneStatus);
    }
    // Converts the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
