/*
 * Binds the fragment_select_company layout, exposing its ConstraintLayout root, the RecyclerView
 * with ID rv_companies as companies, and the Toolbar. Calls run through inflate and then bind,
 * which resolves both children and throws if either is missing.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectCompanyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companies;

  @NonNull
  public final Toolbar toolbar;

  public FragmentSelectCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companies, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.companies = companies;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here; attachToParent decides separately
    // whether addView runs, and a true value with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name companies differs from the rv_companies ID, so this lookup has to be kept
      // in step with the layout when either is renamed.
      id = R.id.rv_companies;
      RecyclerView companies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (companies == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null, so every field of the binding is set.
      return new FragmentSelectCompanyBinding((ConstraintLayout) rootView, companies, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
