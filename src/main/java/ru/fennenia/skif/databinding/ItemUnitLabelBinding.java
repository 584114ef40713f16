package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.item_unit_label} resource layout file.
 *
 * Contains:
 *    {@link #icon}   "@+id/icon"
 *    {@link #tvDistance}   "@+id/tv_distance"
 *    {@link #tvUnitName}   "@+id/tv_unit_name"
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ItemUnitLabelBinding implements ViewBinding {
  /**
   * Root is the view given to bind, cast to ConstraintLayout. The three child fields are never
   * null after bind returns.
   */
  public final ConstraintLayout root;

  public final ImageView icon;

  public final MaterialTextView tvDistance;

  public final MaterialTextView tvUnitName;

  public ItemUnitLabelBinding(ConstraintLayout root, ImageView icon, MaterialTextView tvDistance,
      MaterialTextView tvUnitName) {
    this.root = root;
    this.icon = icon;
    this.tvDistance = tvDistance;
    this.tvUnitName = tvUnitName;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link ItemUnitLabelBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The new {@link View} is not attached to a parent view.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @return an instance of {@link ItemUnitLabelBinding} for the inflated {@link View}.
   */
  public static ItemUnitLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemUnitLabelBinding} from a @{@link LayoutRes} {@code int}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} used for inflation and, when attaching, as the parent.
   * @param attachToParent {@code true} if the inflated {@link View} is added to the parent.
   *     {@code false} by default.
   * @return an instance of {@link ItemUnitLabelBinding} for the inflated {@link View}.
   */
  public static ItemUnitLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation. Attaching is a separate addView, so a true
    // flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_unit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemUnitLabelBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link ItemUnitLabelBinding} for the {@code view}.
   */
  public static ItemUnitLabelBinding bind(View view) {
    int id;
    // Lookups go icon, tv_distance, tv_unit_name. The first one that returns null stops the
    // search, and its id is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      MaterialTextView tvDistance = ViewBindings.findChildViewById(view, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      MaterialTextView tvUnitName = ViewBindings.findChildViewById(view, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      return new ItemUnitLabelBinding((ConstraintLayout) view, icon, tvDistance, tvUnitName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
