/*
 * Binds the app_activity layout, whose root is a FragmentContainerView, and exposes that same view
 * twice, as rootView and as container, so no child search is needed.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

public final class AppActivityBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public final FragmentContainerView container;

  public AppActivityBinding(FragmentContainerView rootView,
      FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AppActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object, so code using either reaches the one
    // FragmentContainerView.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new AppActivityBinding((FragmentContainerView) rootView, view);
  }

  public static AppActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root the parent's layout params without adding it; the addView
    // below adds it only on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
