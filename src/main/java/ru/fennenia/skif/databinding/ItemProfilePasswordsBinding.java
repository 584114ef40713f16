/*
 * Binds the item_profile_passwords layout: a LinearLayout root with three input layouts, each
 * holding an edit text, for the old password, the new one and its repeat. Inflating goes through
 * the three-argument inflate, which hands the inflated view to bind. bind finds the six children
 * by id and calls the constructor only when all are found, so every field is set and final.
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
 * Binding for R.layout.item_profile_passwords. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemProfilePasswordsBinding implements ViewBinding {
  /**
   * The inflated view itself; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputLayout oldPassLayout;

  @NonNull
  public final TextInputEditText oldPassEditText;

  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final TextInputEditText newPassEditText;

  @NonNull
  public final TextInputLayout repeatNewPassLayout;

  @NonNull
  public final TextInputEditText repeatNewPassEditText;

  public ItemProfilePasswordsBinding(@NonNull LinearLayout root,
      @NonNull TextInputLayout oldPassLayout,
      @NonNull TextInputEditText oldPassEditText,
      @NonNull TextInputLayout newPassLayout,
      @NonNull TextInputEditText newPassEditText,
      @NonNull TextInputLayout repeatNewPassLayout,
      @NonNull TextInputEditText repeatNewPassEditText) {
    this.root = root;
    this.oldPassLayout = oldPassLayout;
    this.oldPassEditText = oldPassEditText;
    this.newPassLayout = newPassLayout;
    this.newPassEditText = newPassEditText;
    this.repeatNewPassLayout = repeatNewPassLayout;
    this.repeatNewPassEditText = repeatNewPassEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProfilePasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as the
    // layout root, which bind needs; attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_profile_passwords, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePasswordsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave through one break, and id still holds the
    // failed id. For example, if new_pass_layout is absent, the first two lookups pass, and the
    // error names new_pass_layout.
    missingId: {
      id = R.id.old_pass_layout;
      TextInputLayout oldPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPassLayout == null) {
        break missingId;
      }

      id = R.id.old_pass_edit_text;
      TextInputEditText oldPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPassEditText == null) {
        break missingId;
      }

      id = R.id.new_pass_layout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.new_pass_edit_text;
      TextInputEditText newPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPassEditText == null) {
        break missingId;
      }

      id = R.id.repeat_new_pass_layout;
      TextInputLayout repeatNewPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPassLayout == null) {
        break missingId;
      }

      id = R.id.repeat_new_pass_edit_text;
      TextInputEditText repeatNewPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPassEditText == null) {
        break missingId;
      }

      // The cast expects the given view to be a LinearLayout, as this layout's root is.
      return new ItemProfilePasswordsBinding((LinearLayout) rootView, oldPassLayout, oldPassEditText, newPassLayout, newPassEditText, repeatNewPassLayout, repeatNewPassEditText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
