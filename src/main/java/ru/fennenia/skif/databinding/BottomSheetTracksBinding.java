/*
 * Binds the bottom_sheet_tracks layout, a LinearLayout root with focus, play and reverse buttons,
 * a Material Slider and two text views. bind checks eight child ids in a fixed order and throws on
 * the first absent one, so a successful binding has every stored field non-null. Two of the
 * checked views, btn_more and buttons_container, must exist but are not kept as fields.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.mplus.skif_ktz.R;

public final class BottomSheetTracksBinding implements ViewBinding {
  /**
   * Root view typed as LinearLayout; getRoot returns it with that narrower type.
   */
  public final LinearLayout rootView;

  public final ImageButton buttonFocus;

  public final ImageButton buttonPlay;

  public final ImageButton buttonReverse;

  public final Slider trackSlider;

  public final TextView trackTimeSpeed;

  public final TextView trackTitle;

  public BottomSheetTracksBinding(LinearLayout rootView,
      ImageButton buttonFocus, ImageButton buttonPlay,
      ImageButton buttonReverse, Slider trackSlider,
      TextView trackTimeSpeed, TextView trackTitle) {
    this.rootView = rootView;
    this.buttonFocus = buttonFocus;
    this.buttonPlay = buttonPlay;
    this.buttonReverse = buttonReverse;
    this.trackSlider = trackSlider;
    this.trackTimeSpeed = trackTimeSpeed;
    this.trackTitle = trackTitle;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetTracksBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // btn_more is looked up only to verify that the layout contains it; the local is dropped
      // after the check.
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.button_focus;
      ImageButton buttonFocus = ViewBindings.findChildViewById(rootView, id);
      if (buttonFocus == null) {
        break missingId;
      }

      id = R.id.button_play;
      ImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_reverse;
      ImageButton buttonReverse = ViewBindings.findChildViewById(rootView, id);
      if (buttonReverse == null) {
        break missingId;
      }

      // Like btn_more, buttons_container is required but not stored; removing it from the layout
      // makes bind throw even though no field refers to it.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.track_slider;
      Slider trackSlider = ViewBindings.findChildViewById(rootView, id);
      if (trackSlider == null) {
        break missingId;
      }

      id = R.id.track_time_speed;
      TextView trackTimeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (trackTimeSpeed == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new BottomSheetTracksBinding((LinearLayout) rootView, buttonFocus, buttonPlay,
          buttonReverse, trackSlider, trackTimeSpeed, trackTitle);
    }
    // Example: a layout missing track_title but holding the other seven views leaves id equal to
    // R.id.track_title, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetTracksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetTracksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
