/*
 * Exposes the item_param_with_icon layout, a LinearLayout root with an AppCompatImageView icon and
 * a text TextView, as final fields. inflate produces the view and bind resolves both children.
 * bind returns a binding only when both exist and otherwise throws NullPointerException with the
 * id's resource name.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_param_with_icon. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemParamWithIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  public ItemParamWithIconBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView icon,
      @NonNull TextView text) {
    this.root = root;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemParamWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParamWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout itself; attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.item_param_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParamWithIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // The generic result is cast on assignment, so a view with id icon that is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemParamWithIconBinding((LinearLayout) rootView, icon, text);
    }
    // id still holds the lookup that broke out, icon or text, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
