/*
 * Turns the item_main_object layout into a binding that holds only its ConstraintLayout root. The
 * inflate overloads produce the view and delegate to bind, which checks it and wraps it.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_main_object. The root is the only view, so bind only checks its type.
 */
public final class ItemMainObjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemMainObjectBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that will be placed later: nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainObjectBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and produce a binding whose non-null
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMainObjectBinding((ConstraintLayout) rootView);
  }
}
