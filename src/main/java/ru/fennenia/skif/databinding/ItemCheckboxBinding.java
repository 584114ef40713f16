/*
 * Turns the item_checkbox layout into a typed handle whose only field is the CheckBox at its root.
 * Both inflate overloads end in bind, which refuses a null view and casts it. The widget is then
 * reached through root or getRoot.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_checkbox. The root is the only view, so bind only checks its type.
 */
public final class ItemCheckboxBinding implements ViewBinding {
  @NonNull
  public final CheckBox root;

  public ItemCheckboxBinding(@NonNull CheckBox root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return root;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. Attaching is done
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a CheckBox throws ClassCastException here.
    return new ItemCheckboxBinding((CheckBox) rootView);
  }
}
