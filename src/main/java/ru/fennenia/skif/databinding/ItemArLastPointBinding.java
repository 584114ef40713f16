/*
 * Binds a row layout with a name label and a value label under a LinearLayout root. inflate
 * creates the row and bind resolves both labels, name first, throwing on the first one missing.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_ar_last_point. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemArLastPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * Accepts the views unchecked; bind does the checks.
   */
  public ItemArLastPointBinding(@NonNull LinearLayout root,
      @NonNull TextView name,
      @NonNull TextView value) {
    this.root = root;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemArLastPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArLastPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row correct layout params without attaching it, the
    // form RecyclerView adapters expect when the container adds rows itself.
    View root = inflater.inflate(R.layout.item_ar_last_point, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArLastPointBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the child that failed.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemArLastPointBinding((LinearLayout) rootView, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both labels are missing, the message names R.id.name, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
