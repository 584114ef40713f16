/*
 * Binds the fragment_slider_container layout, exposing a material Slider, a FragmentContainerView
 * and a page-index TextView under a LinearLayout root. Control runs from either inflate overload
 * into bind, which resolves slider, slider_content_container and tv_page_index in that order and
 * throws naming the first ID that is absent.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSliderContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Slider slider;

  @NonNull
  public final FragmentContainerView sliderContentContainer;

  @NonNull
  public final TextView pageIndex;

  public FragmentSliderContainerBinding(@NonNull LinearLayout rootView, @NonNull Slider slider,
      @NonNull FragmentContainerView sliderContentContainer, @NonNull TextView pageIndex) {
    this.rootView = rootView;
    this.slider = slider;
    this.sliderContentContainer = sliderContentContainer;
    this.pageIndex = pageIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slider_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slider;
      Slider slider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_content_container;
      // The container is only located here; this code places no fragment into it.
      FragmentContainerView sliderContentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (sliderContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      TextView pageIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one; otherwise
      // ClassCastException is thrown instead of the missing-ID error.
      return new FragmentSliderContainerBinding((LinearLayout) rootView, slider,
          sliderContentContainer, pageIndex);
    }
    // Reached only through a break, with id holding the resource ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
