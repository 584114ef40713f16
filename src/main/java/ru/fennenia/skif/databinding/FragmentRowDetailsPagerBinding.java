/*
 * Wraps the fragment_row_details_pager layout, whose root is a LinearLayout holding a
 * BottomSheetViewPager, so callers reach the pager through a typed field instead of calling
 * findViewById. Both inflate overloads lead into bind, which looks up the pager under the root and
 * either builds the binding or throws an exception naming the missing ID.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.util.view.pager.BottomSheetViewPager;

public final class FragmentRowDetailsPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetViewPager pager;

  public FragmentRowDetailsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_row_details_pager, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowDetailsPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      BottomSheetViewPager pager = (BottomSheetViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentRowDetailsPagerBinding((LinearLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
