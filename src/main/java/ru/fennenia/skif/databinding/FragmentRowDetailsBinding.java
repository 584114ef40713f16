/*
 * Binds a layout with a CoordinatorLayout at its top and requires a bottom_sheet FrameLayout
 * beneath it, while storing only the root. inflate leads to bind, which checks that one child and
 * casts the root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRowDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public FragmentRowDetailsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached; attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_row_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // bottom_sheet is the only required view. If it is missing, bind breaks out and throws with
      // its resource name, even though the binding never stores it.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a CoordinatorLayout.
      return new FragmentRowDetailsBinding((CoordinatorLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
