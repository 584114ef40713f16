/*
 * Binds the fragment_support_request layout but exposes only its LinearLayout root. bind checks
 * that seven children exist with the expected types, from the add-phone ImageView and main
 * MaterialButton through the phone input, its TextInputLayout, the toolbar and two
 * MaterialTextViews, and then discards them; a missing one makes bind throw naming its ID. Callers
 * therefore look these views up again from getRoot().
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSupportRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentSupportRequestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order, so when several IDs are absent the earliest one here is
      // reported; e.g. a layout without btn_main and tv_title fails on btn_main.
      id = R.id.btn_add_phone;
      ImageView btnAddPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhone == null) {
        break missingId;
      }

      id = R.id.btn_main;
      MaterialButton btnMain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.phone;
      // Each cast fixes the expected class: phone must be an AppCompatAutoCompleteTextView, and a
      // view of another type with this ID throws ClassCastException instead of the missing-ID
      // error.
      AppCompatAutoCompleteTextView phone = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.tv_result;
      MaterialTextView tvResult = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups passed; none of the found views is stored, only the root.
      return new FragmentSupportRequestBinding((LinearLayout) rootView);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
