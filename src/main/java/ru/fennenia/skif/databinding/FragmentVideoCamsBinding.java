/*
 * Binds the video camera layout: a LinearLayout holding a name label and two image buttons, for
 * focus and settings. Both inflate overloads hand the view to bind, which requires all three
 * children and throws for the first missing one; unlike most layouts here, there is no toolbar
 * lookup, so the name label is checked first.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.fragment_video_cams. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class FragmentVideoCamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton btnFocus;

  @NonNull
  public final ImageButton btnSettings;

  /**
   * Keeps the given views as is; only bind checks for nulls.
   */
  public FragmentVideoCamsBinding(@NonNull LinearLayout root,
      @NonNull TextView name,
      @NonNull ImageButton btnFocus,
      @NonNull ImageButton btnSettings) {
    this.root = root;
    this.name = name;
    this.btnFocus = btnFocus;
    this.btnSettings = btnSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVideoCamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the root element are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params; the attach, if
    // any, is the addView below.
    View root = inflater.inflate(R.layout.fragment_video_cams, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCamsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the error path; the success
    // path returns inside the block.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.btn_focus;
      // btn_focus and btn_settings are both ImageButtons, so swapping their ids in the layout
      // would not fail here; only the id decides which field gets which button.
      ImageButton btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentVideoCamsBinding((LinearLayout) rootView, name, btnFocus, btnSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When the name label is missing, the message names R.id.name even if the buttons are absent
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
