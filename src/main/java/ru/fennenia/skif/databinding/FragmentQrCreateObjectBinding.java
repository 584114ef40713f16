/*
 * Binds the QR object-creation layout to typed references for its submit button, company and type
 * pickers, unit name field and layout, progress bar and content group. Callers either inflate the
 * layout with one of the inflate methods or pass an already inflated root to bind. Both routes end
 * in bind, which looks up twelve views under the root, throws on the first one missing, and only
 * then builds the binding. A binding holds references to views in one inflated hierarchy. Two
 * extra fields expose the unit name views under second names.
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

public final class FragmentQrCreateObjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialAutoCompleteTextView companyAutoComplete;

  @NonNull
  public final TextInputEditText etUnitName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Group screenContentGroup;

  @NonNull
  public final MaterialAutoCompleteTextView selectTypeAutoComplete;

  @NonNull
  public final TextInputLayout unitNameTextInput;

  /** The unit name field under the name the QR screen handlers use; same view as etUnitName. */
  @NonNull
  public final TextInputEditText unitNameEdit;

  /** The unit name layout under the name the QR screen handlers use; same view as unitNameTextInput. */
  @NonNull
  public final TextInputLayout unitNameLayout;

  /**
   * Stores the views exactly as given and does no lookups or null checks of its own. A caller
   * other than bind must pass views from the same hierarchy whose top view is rootView, or getRoot
   * and the fields will disagree.
   */
  public FragmentQrCreateObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit,
      @NonNull MaterialAutoCompleteTextView companyAutoComplete,
      @NonNull TextInputEditText etUnitName, @NonNull ProgressBar progress,
      @NonNull Group screenContentGroup, @NonNull MaterialAutoCompleteTextView selectTypeAutoComplete,
      @NonNull TextInputLayout unitNameTextInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.companyAutoComplete = companyAutoComplete;
    this.etUnitName = etUnitName;
    this.progress = progress;
    this.screenContentGroup = screenContentGroup;
    this.selectTypeAutoComplete = selectTypeAutoComplete;
    this.unitNameTextInput = unitNameTextInput;
    // The aliases are filled from the constructor arguments, not looked up again. Each alias is
    // therefore the identical object, and because every field is final the pair can never come to
    // point at different views.
    this.unitNameEdit = etUnitName;
    this.unitNameLayout = unitNameTextInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout given to the constructor, the top of the inflated hierarchy
    // that holds every other field's view.
    return rootView;
  }

  @NonNull
  public static FragmentQrCreateObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCreateObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the root detached; only the addView below attaches it. With attachToParent true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qr_create_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCreateObjectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing the message names
      // the first one reached. For example, a layout lacking both btn_submit and progress reports
      // btn_submit.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // button_container, company_input, divider, screen_content and select_type_input must be
      // present for bind to succeed, though no field keeps them; code that needs them has to find
      // them through getRoot().
      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.company_auto_complete;
      MaterialAutoCompleteTextView companyAutoComplete = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (companyAutoComplete == null) {
        break missingId;
      }

      id = R.id.company_input;
      TextInputLayout companyInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_unit_name;
      TextInputEditText etUnitName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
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

      // The cast to ConstraintLayout happens only after all twelve lookups pass, and it throws
      // ClassCastException if the layout's top view is another type.
      return new FragmentQrCreateObjectBinding((ConstraintLayout) rootView, btnSubmit,
          companyAutoComplete, etUnitName, progress, screenContentGroup, selectTypeAutoComplete,
          unitNameTextInput);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
