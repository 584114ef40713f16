/*
 * Binds one filter option row, R.layout.item_filter_shape, holding an AppCompatCheckBox, its
 * FrameLayout container, a ShapeableImageView and a name TextView under a LinearLayout root. Both
 * inflate overloads end in bind(). bind() checks checkbox, checkbox_container, iv_shape and
 * tv_name in that order and throws a NullPointerException naming the first missing id. All four
 * views are kept in fields, so the container can be handled separately from the checkbox itself.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFilterShapeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatCheckBox checkbox;

  public final FrameLayout checkboxContainer;

  public final ShapeableImageView shape;

  public final TextView name;

  public ItemFilterShapeBinding(final LinearLayout rootView,
      final AppCompatCheckBox checkbox,
      final FrameLayout checkboxContainer, final ShapeableImageView shape,
      final TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.shape = shape;
    this.name = name;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFilterShapeBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterShapeBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // Inflated without attaching; a true attachToParent then adds the view to parent, which must
    // be non-null.
    View view = inflater.inflate(R.layout.item_filter_shape, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemFilterShapeBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the missing view. For
      // example, it names iv_shape when only that child is absent.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.checkbox_container;
      // The container is looked up by its own id anywhere below the root, independently of the
      // checkbox lookup above.
      FrameLayout checkboxContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }
      id = R.id.iv_shape;
      ShapeableImageView shape = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ItemFilterShapeBinding((LinearLayout) rootView, checkbox,
          checkboxContainer, shape, name);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
