/*
 * Gives typed access to the video settings form: a toolbar, two TextFieldView inputs for recorder
 * type and id, a channel ChipGroup, a TextFieldView for a new channel, and add-channel and save
 * buttons. inflate creates the tree and bind resolves all seven children in layout order, throwing
 * on the first one not found. The constructor only stores them.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import ru.fennenia.skif.core.views.TextFieldView;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.fragment_video_settings. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class FragmentVideoSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextFieldView recorderType;

  @NonNull
  public final TextFieldView recorderId;

  @NonNull
  public final ChipGroup channels;

  @NonNull
  public final TextFieldView newChannel;

  @NonNull
  public final MaterialButton btnAddChannel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Stores the eight views unchecked; bind is the only place their presence is enforced.
   */
  public FragmentVideoSettingsBinding(@NonNull LinearLayout root,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextFieldView recorderType,
      @NonNull TextFieldView recorderId,
      @NonNull ChipGroup channels,
      @NonNull TextFieldView newChannel,
      @NonNull MaterialButton btnAddChannel,
      @NonNull MaterialButton btnSave) {
    this.root = root;
    this.toolbar = toolbar;
    this.recorderType = recorderType;
    this.recorderId = recorderId;
    this.channels = channels;
    this.newChannel = newChannel;
    this.btnAddChannel = btnAddChannel;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the view joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only shapes layout params, and attaching is the
    // separate addView below.
    View root = inflater.inflate(R.layout.fragment_video_settings, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, which needs a non-null parent or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break takes the id of the failed child to the error
    // path; with all seven found, the block returns.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recorder_type;
      // recorder_type, recorder_id and new_channel all use TextFieldView, so each must be that
      // type or a subclass under its id in the layout.
      TextFieldView recorderType = ViewBindings.findChildViewById(rootView, id);
      if (recorderType == null) {
        break missingId;
      }

      id = R.id.recorder_id;
      TextFieldView recorderId = ViewBindings.findChildViewById(rootView, id);
      if (recorderId == null) {
        break missingId;
      }

      id = R.id.channels;
      // channels is a ChipGroup, a different type from the text fields around it, so the layout
      // must place a ChipGroup under this id.
      ChipGroup channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.new_channel;
      TextFieldView newChannel = ViewBindings.findChildViewById(rootView, id);
      if (newChannel == null) {
        break missingId;
      }

      id = R.id.btn_add_channel;
      MaterialButton btnAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChannel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // btn_save is the last of the seven lookups, so its absence shows up only after every
      // earlier field has been resolved.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The top view must be a LinearLayout; a layout with another top view throws
      // ClassCastException here.
      return new FragmentVideoSettingsBinding((LinearLayout) rootView, toolbar, recorderType, recorderId, channels, newChannel, btnAddChannel, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing both new_channel and btn_save reports only new_channel, since
    // it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
