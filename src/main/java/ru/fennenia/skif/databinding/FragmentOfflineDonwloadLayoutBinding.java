/*
 * Binds the offline-download layout: a LinearLayout root holding a main container, a region
 * selector of the app's SelectRegionView type and a MaterialToolbar, each exposed as a final
 * field. The inflate overloads create and optionally attach the tree, then defer to bind, which
 * resolves the three children in a fixed order. bind fails with a NullPointerException naming the
 * first id it cannot find, so every field of a returned instance is set.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.features.home_feature.presentation.offile_maps.views.SelectRegionView;

public final class FragmentOfflineDonwloadLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Custom view type; the cast in bind throws ClassCastException if the layout declares another
   * class under this id.
   */
  @NonNull
  public final SelectRegionView selectableView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Argument order matches the field order; the two LinearLayout parameters share a type, so
   * swapping them compiles but mixes up root and container.
   */
  public FragmentOfflineDonwloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull SelectRegionView selectableView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.selectableView = selectableView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineDonwloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineDonwloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; a requested attach is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_donwload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineDonwloadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order main_container, selectable_view, toolbar; if selectable_view is absent,
    // id stays R.id.selectable_view and the toolbar is not looked up.
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.selectable_view;
      SelectRegionView selectableView = (SelectRegionView) ViewBindings.findChildViewById(rootView, id);
      if (selectableView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root, and mainContainer is a separate view found below
      // it, not the root itself.
      return new FragmentOfflineDonwloadLayoutBinding((LinearLayout) rootView, mainContainer,
          selectableView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
