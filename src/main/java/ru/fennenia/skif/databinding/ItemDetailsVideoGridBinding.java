/*
 * Binds the video tile R.layout.item_details_video_grid and exposes only its ConstraintLayout
 * root. bind() requires an ExoPlayer PlayerView with id player_view and throws a
 * NullPointerException naming that id when it is absent. The player view is not stored, so callers
 * reach it through getRoot().
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailsVideoGridBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemDetailsVideoGridBinding(final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemDetailsVideoGridBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDetailsVideoGridBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // Inflated unattached; attachToParent true adds it afterwards and needs a non-null parent.
    View view = inflater.inflate(R.layout.item_details_video_grid, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemDetailsVideoGridBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup works only as a presence check. Its result is dropped once it proves non-null.
      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemDetailsVideoGridBinding((ConstraintLayout) rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
