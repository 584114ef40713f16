/*
 * Binds the geozone details content layout to typed view fields. inflate builds the tree from
 * R.layout.fragment_geozone_details_content and hands it to bind. bind finds every required child
 * by id and either returns a binding holding the root plus eight children or throws. The fields
 * are final and set once in the constructor, so a binding always refers to the views it was built
 * from. Callers can also skip inflate and call bind on a tree they inflated themselves.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing this layout's child fields.
 */
public final class FragmentGeozoneDetailsContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivColor;

  @NonNull
  public final ShapeableImageView ivShape;

  @NonNull
  public final ShapeableImageView ivType;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerimeter;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the given views as they are; bind is the path that checks they exist, so calling this
   * constructor directly skips those checks.
   */
  public FragmentGeozoneDetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivColor, @NonNull ShapeableImageView ivShape,
      @NonNull ShapeableImageView ivType, @NonNull TextView tvArea, @NonNull TextView tvName,
      @NonNull TextView tvPerimeter, @NonNull TextView tvShape, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivShape = ivShape;
    this.ivType = ivType;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvPerimeter = tvPerimeter;
    this.tvShape = tvShape;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeozoneDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout parameters, and the root is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeozoneDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. The parent then only supplies layout
    // parameters, and the returned root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_geozone_details_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeozoneDetailsContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still holding the id that was missing.
    missingId: {
      id = R.id.divider;
      // The divider, tv_extra and type_container must be present for bind to succeed, even though
      // the binding keeps no field for them.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ShapeableImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ShapeableImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ShapeableImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_perimeter;
      TextView tvPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvPerimeter == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_container;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentGeozoneDetailsContentBinding((ConstraintLayout) rootView, ivColor, ivShape,
          ivType, tvArea, tvName, tvPerimeter, tvShape, tvType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tv_name
    // gives a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
