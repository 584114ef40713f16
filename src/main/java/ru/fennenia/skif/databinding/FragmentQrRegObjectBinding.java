/*
 * Binds the QR object-registration layout to typed references for the submit button, email,
 * password, phone and unit name fields with their layouts, the type picker, the progress bar and
 * the content group. Both inflate overloads hand the inflated root to bind, which looks up sixteen
 * views in a fixed order. bind throws on the first view that is missing and otherwise builds the
 * binding. The constructor also fills eight alias fields so that handlers can reach the same four
 * fields and four layouts under a second set of names. Every field is final and refers into the
 * single hierarchy under rootView.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQrRegObjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etUnitName;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final TextInputLayout phoneTextInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Group screenContentGroup;

  @NonNull
  public final MaterialAutoCompleteTextView selectTypeAutoComplete;

  @NonNull
  public final TextInputLayout unitNameTextInput;

  // The same fields and layouts under the names the QR registration handlers use.

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText unitNameEdit;

  @NonNull
  public final TextInputLayout unitNameLayout;

  /**
   * Takes thirteen views that bind has already found and checks none of them. Direct callers must
   * supply views from the hierarchy under rootView.
   */
  public FragmentQrRegObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputLayout emailTextInput,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etUnitName,
      @NonNull TextInputLayout passwordTextInput, @NonNull TextInputLayout phoneTextInput,
      @NonNull ProgressBar progress, @NonNull Group screenContentGroup,
      @NonNull MaterialAutoCompleteTextView selectTypeAutoComplete,
      @NonNull TextInputLayout unitNameTextInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.emailTextInput = emailTextInput;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etUnitName = etUnitName;
    this.passwordTextInput = passwordTextInput;
    this.phoneTextInput = phoneTextInput;
    this.progress = progress;
    this.screenContentGroup = screenContentGroup;
    this.selectTypeAutoComplete = selectTypeAutoComplete;
    this.unitNameTextInput = unitNameTextInput;
    // Each alias receives the same argument as its original, so emailEdit is etEmail,
    // passwordLayout is passwordTextInput, and so on. A listener, error or text set through one
    // name is visible through the other.
    this.emailEdit = etEmail;
    this.emailLayout = emailTextInput;
    this.passwordEdit = etPassword;
    this.passwordLayout = passwordTextInput;
    this.phoneEdit = etPhone;
    this.phoneLayout = phoneTextInput;
    this.unitNameEdit = etUnitName;
    this.unitNameLayout = unitNameTextInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root ConstraintLayout, the top view of the hierarchy that holds every other
    // field's view.
    return rootView;
  }

  @NonNull
  public static FragmentQrRegObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrRegObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater without attaching; the addView below is the only
    // attaching step. attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_qr_reg_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrRegObjectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Views are checked in this order, so the message names the first missing one. For example,
      // a layout lacking both et_phone and progress reports et_phone.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // button_container, divider, screen_content and select_type_input are required for bind to
      // succeed, though none of them is stored in a field.
      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_text_input;
      TextInputLayout emailTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_unit_name;
      TextInputEditText etUnitName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.password_text_input;
      TextInputLayout passwordTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.phone_text_input;
      TextInputLayout phoneTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.screen_content;
      ScrollView screenContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = R.id.screen_content_group;
      Group screenContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (screenContentGroup == null) {
        break missingId;
      }

      id = R.id.select_type_auto_complete;
      MaterialAutoCompleteTextView selectTypeAutoComplete = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectTypeAutoComplete == null) {
        break missingId;
      }

      id = R.id.select_type_input;
      TextInputLayout selectTypeInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectTypeInput == null) {
        break missingId;
      }

      id = R.id.unit_name_text_input;
      TextInputLayout unitNameTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (unitNameTextInput == null) {
        break missingId;
      }

      // Several arguments share a type, with four TextInputEditText and four TextInputLayout, so
      // the compiler cannot catch two of them swapped. The positions must follow the constructor's
      // parameter list. The cast to ConstraintLayout throws ClassCastException if the top view is
      // another type.
      return new FragmentQrRegObjectBinding((ConstraintLayout) rootView, btnSubmit, emailTextInput,
          etEmail, etPassword, etPhone, etUnitName, passwordTextInput, phoneTextInput, progress,
          screenContentGroup, selectTypeAutoComplete, unitNameTextInput);
    }
    // id holds the lookup that broke out, and getResourceName turns it into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
