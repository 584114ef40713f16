/*
 * Binds the item_company layout, a LinearLayout root with one name TextView, to typed fields. Both
 * inflate overloads end in bind, which finds the child, casts the root, and throws
 * NullPointerException naming the id when the child is absent.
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
 * Binding for R.layout.item_company. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  public ItemCompanyBinding(@NonNull LinearLayout root,
      @NonNull TextView name) {
    this.root = root;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching, when asked for, goes through addView,
    // so inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and goes straight to the error path below, skipping the return.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when name was found; only then is the root cast to LinearLayout.
      return new ItemCompanyBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
