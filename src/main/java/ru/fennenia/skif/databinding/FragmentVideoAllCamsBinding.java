/*
 * Binds a scrolling screen that holds a list and an empty-state placeholder. bind casts the root
 * to NestedScrollView first, then requires placeholder_empty_state, recycler and root_view among
 * its descendants, in that order. The first one missing ends binding with a NullPointerException
 * that names it.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoAllCamsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found under the id placeholder_empty_state; the field name differs from the id, so searching
   * the code for the id will not find this field.
   */
  @NonNull
  public final LinearLayout emptyStatePlaceholder;

  @NonNull
  public final RecyclerView recycler;

  public FragmentVideoAllCamsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout emptyStatePlaceholder, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyStatePlaceholder = emptyStatePlaceholder;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAllCamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAllCamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_all_cams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAllCamsBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a root of another type fails with
    // ClassCastException before any id is checked.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = R.id.placeholder_empty_state;
      LinearLayout emptyStatePlaceholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStatePlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.root_view;
      // root_view must be present; it is an inner container distinct from the scroll view stored
      // as rootView.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // scrollView is the root already cast, so it becomes the stored root that getRoot returns.
      return new FragmentVideoAllCamsBinding(scrollView, emptyStatePlaceholder, recycler);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
