package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.layout_header_arrow_view} resource layout file.
 *
 * Contains:
 *    {@link #ivArrowDown}   "@+id/iv_arrow_down"
 *    {@link #ivArrowUp}     "@+id/iv_arrow_up"
 *
 * @see #inflate(LayoutInflater, ViewGroup)
 * @see #bind(View)
 */
public final class LayoutHeaderArrowViewBinding implements ViewBinding {
  /**
   * Root is the parent passed to inflate, or whatever view bind was given. No separate layout root
   * is created, so it is typed View.
   */
  public final View root;

  public final ImageView ivArrowDown;

  public final ImageView ivArrowUp;

  public LayoutHeaderArrowViewBinding(View root, ImageView ivArrowDown, ImageView ivArrowUp) {
    this.root = root;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link LayoutHeaderArrowViewBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The inflated views are added to the given {@link ViewGroup}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} to link the view hierarchy.
   * @return an instance of {@link LayoutHeaderArrowViewBinding} for the inflated {@link View}.
   */
  public static LayoutHeaderArrowViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the views are inflated straight into parent, and bind then searches
    // parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it.
    inflater.inflate(R.layout.layout_header_arrow_view, parent);
    // Parent becomes the binding's root, so getRoot returns the caller's own ViewGroup.
    return bind(parent);
  }

  /**
   * Binds {@link LayoutHeaderArrowViewBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link LayoutHeaderArrowViewBinding} for the {@code view}.
   */
  public static LayoutHeaderArrowViewBinding bind(View view) {
    int id;
    // Arrow down is checked before arrow up. If both are missing, the down arrow's id is reported.
    missingId: {
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(view, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(view, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      return new LayoutHeaderArrowViewBinding(view, ivArrowDown, ivArrowUp);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
