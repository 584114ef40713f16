/*
 * Gives typed access to the item_notification layout: a ConstraintLayout root with an icon
 * ImageView and title, message and date-point TextViews. inflate produces the view, and bind
 * resolves the four children in order, creating the binding only when every one is found. On the
 * first absent child, bind throws NullPointerException naming its resource, so a returned binding
 * never carries a null view.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_notification. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvDatepoint;

  public ItemNotificationBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView icon,
      @NonNull TextView tvTitle,
      @NonNull TextView tvMessage,
      @NonNull TextView tvDatepoint) {
    this.root = root;
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvDatepoint = tvDatepoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the item's own root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup. A break leaves it holding the id that failed, for example
    // R.id.tv_message when icon and title were found but the message was not.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_datepoint;
      TextView tvDatepoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepoint == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast comes last and throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, icon, tvTitle, tvMessage, tvDatepoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
