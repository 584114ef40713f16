/*
 * Wraps the item_next_level layout, which is a single TextView, in a binding whose root is that
 * TextView. Both inflate overloads route through bind, the only place the binding is built.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_next_level. The root is the only view, so bind only checks its type.
 */
public final class ItemNextLevelBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public ItemNextLevelBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemNextLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_next_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextLevelBinding bind(@NonNull View rootView) {
    // A null view stops here instead of yielding a binding with a null root, because the cast
    // below accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView throws ClassCastException.
    return new ItemNextLevelBinding((TextView) rootView);
  }
}
