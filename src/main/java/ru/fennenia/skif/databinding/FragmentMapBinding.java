/*
 * Binds the map layout, a ConstraintLayout with a SkifMapView and a FrameLayout overlay. inflate
 * builds the tree from R.layout.fragment_map and passes it to bind. bind checks both ids and
 * either returns the binding or throws, naming the missing one.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;
import com.fennenia.skifmapview.SkifMapView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SkifMapView mapView;

  @NonNull
  public final FrameLayout overlay;

  public FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull SkifMapView mapView,
      @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if asked; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mapView;
      // mapView must be a SkifMapView from the com.fennenia.skifmapview library for this typed
      // lookup to return it.
      SkifMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Both children are stored; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, mapView, overlay);
    }
    // Turns the failed id into its resource name, such as one ending in id/overlay, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
