/*
 * Binds the choose_server_item layout: a ConstraintLayout root holding an image and two text
 * views, all three stored as fields. bind resolves them in order and throws naming the first
 * missing id.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

public final class ChooseServerItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id isOnImage; the field name differs from the id.
   */
  public final ImageView stateImage;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Unlike the other bindings in this package, the root comes last in the parameter list; bind
   * passes its arguments in that order.
   */
  public ChooseServerItemBinding(ImageView stateImage, TextView subtitle, TextView title,
      ConstraintLayout rootView) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ChooseServerItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.isOnImage;
      // Checked first, so an item missing both isOnImage and title reports isOnImage.
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrongly typed root
      // surfaces as ClassCastException, not as a missing-view error.
      return new ChooseServerItemBinding(stateImage, subtitle, title, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChooseServerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseServerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
