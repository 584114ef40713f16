package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.item_video_grid} resource layout file.
 *
 * Contains:
 *    {@link #btnReload}          "@+id/btn_reload"
 *    {@link #errorContainer}     "@+id/error_container"
 *    {@link #playerView}         "@+id/player_view"
 *    {@link #tvChannel}          "@+id/tv_channel"
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ItemVideoGridBinding implements ViewBinding {
  /**
   * Root is the view given to bind, cast to LinearLayout. Only four children are kept as fields.
   */
  public final LinearLayout root;

  public final TextView btnReload;

  public final LinearLayout errorContainer;

  public final PlayerView playerView;

  public final TextView tvChannel;

  public ItemVideoGridBinding(LinearLayout root, TextView btnReload,
      LinearLayout errorContainer, PlayerView playerView, TextView tvChannel) {
    this.root = root;
    this.btnReload = btnReload;
    this.errorContainer = errorContainer;
    this.playerView = playerView;
    this.tvChannel = tvChannel;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link ItemVideoGridBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The new {@link View} is not attached to a parent view.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @return an instance of {@link ItemVideoGridBinding} for the inflated {@link View}.
   */
  public static ItemVideoGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVideoGridBinding} from a @{@link LayoutRes} {@code int}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} used for inflation and, when attaching, as the parent.
   * @param attachToParent {@code true} if the inflated {@link View} is added to the parent.
   *     {@code false} by default.
   * @return an instance of {@link ItemVideoGridBinding} for the inflated {@link View}.
   */
  public static ItemVideoGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemVideoGridBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link ItemVideoGridBinding} for the {@code view}.
   */
  public static ItemVideoGridBinding bind(View view) {
    int id;
    // Seven views must resolve in this order. A missing player_container, playerContainer or
    // tv_error makes bind throw even though none of them is kept.
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(view, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(view, id);
      if (errorContainer == null) {
        break missingId;
      }

      // player_container and playerContainer are two distinct ids. Both must resolve, the first as
      // a CardView and the second as an AspectRatioFrameLayout.
      id = R.id.player_container;
      CardView playerContainer = ViewBindings.findChildViewById(view, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      AspectRatioFrameLayout playerAspectContainer = ViewBindings.findChildViewById(view, id);
      if (playerAspectContainer == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(view, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(view, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(view, id);
      if (tvError == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root passes every lookup and then throws
      // ClassCastException.
      return new ItemVideoGridBinding((LinearLayout) view, btnReload, errorContainer, playerView,
          tvChannel);
    }
    // Names the id held when the block was left, for example one ending in ":id/tv_error" if only
    // that view is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
