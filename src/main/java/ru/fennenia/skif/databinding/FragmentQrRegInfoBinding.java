/*
 * Binds the QR registration-info layout to typed references for the submit button, the company
 * name and user name fields with their layouts, and the timezone picker. Both inflate overloads
 * end in bind. bind looks up ten views under the root in a fixed order and throws on the first one
 * missing, so a binding either holds all its views or is never created. Unlike the two object
 * screens, this binding has no progress bar or content group.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQrRegInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputLayout companyNameTextInput;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final MaterialAutoCompleteTextView selectTimezoneAutoComplete;

  @NonNull
  public final TextInputLayout userNameTextInput;

  /**
   * Stores the views as given, with no checks. Callers other than bind must pass views from one
   * hierarchy whose top view is rootView.
   */
  public FragmentQrRegInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputLayout companyNameTextInput,
      @NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText etUserName,
      @NonNull MaterialAutoCompleteTextView selectTimezoneAutoComplete,
      @NonNull TextInputLayout userNameTextInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.companyNameTextInput = companyNameTextInput;
    this.etCompanyName = etCompanyName;
    this.etUserName = etUserName;
    this.selectTimezoneAutoComplete = selectTimezoneAutoComplete;
    this.userNameTextInput = userNameTextInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrRegInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrRegInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but does not attach to it; the optional addView is the only
    // attaching step. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qr_reg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrRegInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order is fixed, so the error names the earliest missing id. For example, a
      // layout lacking et_user_name and divider reports divider, because divider is checked first.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // button_container, divider, screen_content and select_timezone_input are required but not
      // stored; bind fails if any of them is missing.
      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.company_name_text_input;
      TextInputLayout companyNameTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextInput == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      TextInputEditText etCompanyName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.screen_content;
      ScrollView screenContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      // Only the timezone picker itself is kept. The select_timezone_input view checked below must
      // be found through getRoot() by code that needs it.
      id = R.id.select_timezone_auto_complete;
      MaterialAutoCompleteTextView selectTimezoneAutoComplete = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectTimezoneAutoComplete == null) {
        break missingId;
      }

      id = R.id.select_timezone_input;
      TextInputLayout selectTimezoneInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectTimezoneInput == null) {
        break missingId;
      }

      id = R.id.user_name_text_input;
      TextInputLayout userNameTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userNameTextInput == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten lookups pass, and it throws
      // ClassCastException if the top view is another type.
      return new FragmentQrRegInfoBinding((ConstraintLayout) rootView, btnSubmit,
          companyNameTextInput, etCompanyName, etUserName, selectTimezoneAutoComplete,
          userNameTextInput);
    }
    // id still names the failed lookup, because each assignment happens just before its own null
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
