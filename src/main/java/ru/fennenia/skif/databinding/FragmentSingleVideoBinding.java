/*
 * Binds the fragment_single_video layout for one video player: a LinearLayout root with fullscreen
 * and grid image buttons, a reload TextView, an error LinearLayout, a CardView player container,
 * an ExoPlayer PlayerView and a channel-name TextView. bind resolves nine child IDs in a fixed
 * order and builds the binding only if all of them are present; the first absent one is named in a
 * NullPointerException. Two of the nine, an AspectRatioFrameLayout and the tv_error TextView, are
 * checked but not exposed as fields.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSingleVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton fullscreenButton;

  @NonNull
  public final AppCompatImageButton gridButton;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final CardView playerContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView channelName;

  public FragmentSingleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton fullscreenButton, @NonNull AppCompatImageButton gridButton,
      @NonNull TextView reloadButton, @NonNull LinearLayout errorContainer,
      @NonNull CardView playerContainer, @NonNull PlayerView playerView,
      @NonNull TextView channelName) {
    this.rootView = rootView;
    this.fullscreenButton = fullscreenButton;
    this.gridButton = gridButton;
    this.reloadButton = reloadButton;
    this.errorContainer = errorContainer;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.channelName = channelName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_single_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it holds the ID that failed; e.g.
    // if btn_reload is absent, the two button checks pass, id equals R.id.btn_reload, and the
    // message names it.
    missingId: {
      id = R.id.btn_fullscreen;
      AppCompatImageButton fullscreenButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.btn_grid;
      AppCompatImageButton gridButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (gridButton == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      TextView reloadButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.player_container;
      CardView playerContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // player_container and playerContainer are distinct IDs with different view types: the first
      // must be a CardView and this one an AspectRatioFrameLayout. Mixing them up in the layout
      // causes a ClassCastException rather than the missing-ID error.
      id = R.id.playerContainer;
      AspectRatioFrameLayout playerContainer1 = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer1 == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // tv_error must exist for bind to succeed, even though no field keeps it.
      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; fullscreenButton and
      // gridButton share a type, so swapping them would still compile.
      return new FragmentSingleVideoBinding((LinearLayout) rootView, fullscreenButton, gridButton,
          reloadButton, errorContainer, playerContainer, playerView, channelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
