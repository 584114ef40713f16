/*
 * Binds the horizontal player layout, whose root is an exoplayer AspectRatioFrameLayout holding a
 * close ImageButton and a PlayerView. bind looks up those two children by id and throws a
 * NullPointerException naming the first one missing. The container field is not looked up but is
 * the root cast to its own type, so container and rootView refer to one object.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlayerHorizontalBinding implements ViewBinding {
  @NonNull
  public final AspectRatioFrameLayout rootView;

  @NonNull
  public final ImageButton exoClose;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final AspectRatioFrameLayout container;

  @NonNull
  public final PlayerView playerView;

  /**
   * Callers must pass the root twice, as rootView and as container, to keep the invariant that
   * both fields point to one view.
   */
  public FragmentPlayerHorizontalBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull ImageButton exoClose, @NonNull AspectRatioFrameLayout container,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.container = container;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the AspectRatioFrameLayout root is returned; a requested attach is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Order is exo_close, then playerView; if exo_close is missing the message names it and the
    // player view is not searched.
    missingId: {
      id = R.id.exo_close;
      ImageButton exoClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches only the root's children, so the
      // root is taken directly as the container, and a root of another type throws
      // ClassCastException.
      AspectRatioFrameLayout container = (AspectRatioFrameLayout) rootView;

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentPlayerHorizontalBinding((AspectRatioFrameLayout) rootView, exoClose,
          container, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
