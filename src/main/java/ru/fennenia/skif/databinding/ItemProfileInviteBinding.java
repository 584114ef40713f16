/*
 * Exposes the item_profile_invite layout, a ConstraintLayout root with a tvMain TextView and an
 * arrow ImageView, as final fields. The inflate overloads create the view and hand it to bind,
 * which locates both children and builds the binding. If a child is missing, bind throws
 * NullPointerException naming the first one it could not find.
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
 * Binding for R.layout.item_profile_invite. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemProfileInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final ImageView arrow;

  public ItemProfileInviteBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvMain,
      @NonNull ImageView arrow) {
    this.root = root;
    this.tvMain = tvMain;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProfileInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_profile_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInviteBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so after a break it identifies the absent child.
    int id;
    missingId: {
      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after tvMain and arrow are both found.
      return new ItemProfileInviteBinding((ConstraintLayout) rootView, tvMain, arrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
