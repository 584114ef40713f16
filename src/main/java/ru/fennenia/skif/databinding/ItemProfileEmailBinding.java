/*
 * Gives typed access to the item_profile_email layout: a LinearLayout root with a Material
 * TextInputLayout and its TextInputEditText. inflate builds the view and bind finds both children
 * in turn. bind creates the binding only when both are present and otherwise throws
 * NullPointerException naming the missing id.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_profile_email. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemProfileEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * The field the text is typed into; TextInputEditText is the Material edit text meant to sit
   * inside a TextInputLayout.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  public ItemProfileEmailBinding(@NonNull LinearLayout root,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailEditText) {
    this.root = root;
    this.emailLayout = emailLayout;
    this.emailEditText = emailEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.item_profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Searched only after email_layout was found, so when both are absent the message names
      // email_layout.
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // Both children are non-null here. The root is cast last and throws ClassCastException if it
      // is not a LinearLayout.
      return new ItemProfileEmailBinding((LinearLayout) rootView, emailLayout, emailEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
