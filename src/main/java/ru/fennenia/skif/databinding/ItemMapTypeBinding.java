/*
 * Exposes the item_map_type layout, a CardView root with title and size TextViews and a menu
 * ImageView, through final fields. inflate inflates the layout and passes the result to bind,
 * which resolves the three children in turn. bind throws NullPointerException with the resource
 * name of the first child it cannot find.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_map_type. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemMapTypeBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView btnMenu;

  public ItemMapTypeBinding(@NonNull CardView root,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSize,
      @NonNull ImageView btnMenu) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvSize = tvSize;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView does that, so the returned binding
    // still wraps the CardView and not the parent.
    View root = inflater.inflate(R.layout.item_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapTypeBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; its value at a break is what the error message reports.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // The CardView cast comes after the child lookups, so a wrong root type surfaces only when
      // all three children exist.
      return new ItemMapTypeBinding((CardView) rootView, tvTitle, tvSize, btnMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
