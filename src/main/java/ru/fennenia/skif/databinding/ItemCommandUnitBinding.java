/*
 * Binds a row layout, R.layout.item_command_unit, made of a check mark, an icon over a background
 * image, a title and a subtitle inside a ConstraintLayout. Both inflate overloads funnel into
 * bind(), which requires five children in the order check_mark, icon, icon_bg, tv_subtitle,
 * tv_title. bind() throws a NullPointerException naming the first id it misses. Every looked-up
 * view is kept in a field, so both icon layers can be changed through the binding. The ids
 * check_mark, icon_bg, tv_subtitle and tv_title are shared with the template row binding, but each
 * bind() searches only its own root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommandUnitBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView checkMark;

  public final ShapeableImageView icon;

  public final ShapeableImageView iconBg;

  public final MaterialTextView subtitle;

  public final MaterialTextView title;

  public ItemCommandUnitBinding(final ConstraintLayout rootView,
      final ImageView checkMark, final ShapeableImageView icon,
      final ShapeableImageView iconBg, final MaterialTextView subtitle,
      final MaterialTextView title) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.icon = icon;
    this.iconBg = iconBg;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCommandUnitBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommandUnitBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // Inflating with attach false, then adding the view by hand, gives it parent's layout params.
    // attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.item_command_unit, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemCommandUnitBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before every lookup means a break reports the exact missing view. If check_mark
      // and icon exist but icon_bg does not, the message names icon_bg.
      id = R.id.check_mark;
      ImageView checkMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }
      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.icon_bg;
      ShapeableImageView iconBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.tv_title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemCommandUnitBinding((ConstraintLayout) rootView, checkMark, icon, iconBg,
          subtitle, title);
    }
    // getResourceName turns the stored int id into its package:id/entry name for the exception
    // text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
