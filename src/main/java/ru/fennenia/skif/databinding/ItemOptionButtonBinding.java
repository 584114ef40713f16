/*
 * Binds the item_option_button layout to a ConstraintLayout root and two TextViews, tvTitle and
 * tvMain. The inflate overloads create the view and pass it to bind, which finds both children
 * before building the binding and otherwise throws NullPointerException with the missing resource
 * name.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_option_button. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemOptionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMain;

  public ItemOptionButtonBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvTitle,
      @NonNull TextView tvMain) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether the root is attached is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionButtonBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tv_title was found; if tv_main is absent, the message names tv_main.
      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new ItemOptionButtonBinding((ConstraintLayout) rootView, tvTitle, tvMain);
    }
    // Control arrives here only through a break, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
