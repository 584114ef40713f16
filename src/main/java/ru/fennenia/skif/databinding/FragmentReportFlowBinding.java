/*
 * Binds a layout whose top view is itself a FragmentContainerView, so the binding holds only that
 * root. Both inflate overloads pass the inflated root to bind, which checks for null and casts it.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReportFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public FragmentReportFlowBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching; only addView attaches it, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFlowBinding bind(@NonNull View rootView) {
    // No child views are required, so a null root is the only failure bind checks for. A root of
    // any other type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReportFlowBinding((FragmentContainerView) rootView);
  }
}
