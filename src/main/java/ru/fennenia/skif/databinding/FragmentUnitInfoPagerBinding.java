/*
 * Binds a layout whose root is itself the non-swipeable pager and whose only other required view
 * is the tab layout. bind casts the root to the pager type before any lookup, then finds
 * tab_layout and, if it is absent, throws a NullPointerException naming that id.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.util.view.NonCrashingTabLayout;
import ru.fennenia.skif.util.view.pager.NonSwipeableViewPager;

public final class FragmentUnitInfoPagerBinding implements ViewBinding {
  /**
   * When built by bind, rootView, rootPager and viewPager all hold the same pager object.
   */
  @NonNull
  public final NonSwipeableViewPager rootView;

  @NonNull
  public final NonSwipeableViewPager rootPager;

  @NonNull
  public final NonCrashingTabLayout tabLayout;

  /** The pager, as the fragment calls it: the same view as rootPager. */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  public FragmentUnitInfoPagerBinding(@NonNull NonSwipeableViewPager rootView,
      @NonNull NonSwipeableViewPager rootPager, @NonNull NonCrashingTabLayout tabLayout) {
    this.rootView = rootView;
    this.rootPager = rootPager;
    this.viewPager = rootPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitInfoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unit_info_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitInfoPagerBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a root of another type fails with
    // ClassCastException instead of the missing-id message.
    NonSwipeableViewPager rootPager = (NonSwipeableViewPager) rootView;

    int id;
    // The only lookup is tab_layout, so any missing-id failure here names it.
    missingId: {
      id = R.id.tab_layout;
      NonCrashingTabLayout tabLayout = (NonCrashingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The same root is passed as both of the first two arguments; the constructor also copies
      // rootPager into viewPager.
      return new FragmentUnitInfoPagerBinding((NonSwipeableViewPager) rootView, rootPager,
          tabLayout);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
