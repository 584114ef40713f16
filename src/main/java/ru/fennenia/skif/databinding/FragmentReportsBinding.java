/*
 * Validates the reports layout: it requires three included option-button views, a toolbar and a
 * next label, yet exposes only the root ConstraintLayout. The inflate methods pass the inflated
 * root to bind. bind looks up each view, calls ItemOptionButtonBinding.bind on each included view,
 * and throws on the first missing id.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root. Other views must be found through getRoot() by code that needs them.
   */
  public FragmentReportsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Each included view is first found as a plain View, then passed to
      // ItemOptionButtonBinding.bind. The resulting binding is held only in a local variable and
      // is not kept.
      id = R.id.button_period;
      View buttonPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriod == null) {
        break missingId;
      }
      ItemOptionButtonBinding binding_buttonPeriod = ItemOptionButtonBinding.bind(buttonPeriod);

      id = R.id.button_template;
      View buttonTemplate = ViewBindings.findChildViewById(rootView, id);
      if (buttonTemplate == null) {
        break missingId;
      }
      ItemOptionButtonBinding binding_buttonTemplate = ItemOptionButtonBinding.bind(buttonTemplate);

      id = R.id.button_units;
      View buttonUnits = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnits == null) {
        break missingId;
      }
      ItemOptionButtonBinding binding_buttonUnits = ItemOptionButtonBinding.bind(buttonUnits);

      // The toolbar and tv_next are checked for presence only, since the constructor takes the
      // root alone.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Built only after all five lookups pass, which means a layout that lacks any of them never
      // yields a binding.
      return new FragmentReportsBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
