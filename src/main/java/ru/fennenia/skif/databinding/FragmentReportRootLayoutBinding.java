/*
 * Binds a layout made of a single FragmentContainerView and exposes only that root. The inflate
 * overloads inflate the layout and call bind, which rejects null and casts the root.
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

public final class FragmentReportRootLayoutBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public FragmentReportRootLayoutBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but detached; attachToParent true adds it with addView, which fails
    // on a null parent.
    View root = inflater.inflate(R.layout.fragment_report_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportRootLayoutBinding bind(@NonNull View rootView) {
    // The null check is the only validation, since the layout has no required children. Passing a
    // view that is not a FragmentContainerView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReportRootLayoutBinding((FragmentContainerView) rootView);
  }
}
