/*
 * Binds the phone-validation layout, a LinearLayout root with ten required children: a title, a
 * phone input with its container, a code input with its container, an error text, a main button,
 * two clickable text views and a toolbar. The inflate overloads build the tree and pass it to
 * bind, which resolves the ten ids one after another. The first id that cannot be found ends the
 * search with a NullPointerException naming it; otherwise every field is set once and stays final.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneValidationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a MaterialTextView rather than a button class, so callers get text-view methods only;
   * btnSendAgain is typed the same way.
   */
  @NonNull
  public final MaterialTextView btnGetCall;

  @NonNull
  public final MaterialButton btnMain;

  @NonNull
  public final MaterialTextView btnSendAgain;

  /**
   * Found by its own id; bind does not check that etCode actually sits inside this container.
   */
  @NonNull
  public final TextInputLayout codeContainer;

  /**
   * etCode and etPhone share a type and are separate lookups, so mixing up their ids in the layout
   * would bind the wrong inputs without any error.
   */
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout phoneContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Several parameters share a type (two MaterialTextView buttons, two edit texts, two input
   * layouts, two plain texts), so swapping arguments compiles but binds views to the wrong fields.
   */
  public FragmentPhoneValidationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnGetCall, @NonNull MaterialButton btnMain,
      @NonNull MaterialTextView btnSendAgain, @NonNull TextInputLayout codeContainer,
      @NonNull TextInputEditText etCode, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout phoneContainer, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnGetCall = btnGetCall;
    this.btnMain = btnMain;
    this.btnSendAgain = btnSendAgain;
    this.codeContainer = codeContainer;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.phoneContainer = phoneContainer;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root comes back; attaching is done by hand afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneValidationBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups follow alphabetical id order; for example, if code_container is missing, the
    // three earlier views are already found, id is R.id.code_container, and et_code onward is
    // never searched.
    missingId: {
      id = R.id.btn_get_call;
      // findChildViewById searches only below rootView, so each id must belong to a descendant,
      // not to the root itself.
      MaterialTextView btnGetCall = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGetCall == null) {
        break missingId;
      }

      id = R.id.btn_main;
      MaterialButton btnMain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_send_again;
      MaterialTextView btnSendAgain = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.code_container;
      TextInputLayout codeContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.phone_container;
      TextInputLayout phoneContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MaterialTextView tvError = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast demands a LinearLayout root, and the argument order must
      // match the constructor exactly.
      return new FragmentPhoneValidationBinding((LinearLayout) rootView, btnGetCall, btnMain,
          btnSendAgain, codeContainer, etCode, etPhone, phoneContainer, toolbar, tvError, tvTitle);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
